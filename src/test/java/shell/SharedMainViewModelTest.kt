/*
 * Exercises SharedMainViewModel outside any activity. Models come from one ViewModelStore through
 * NewInstanceFactory, keyed so two can coexist, and the store is cleared after each test. The
 * tests cover the phonebook download from a CompanyServer serving stub files, contact search
 * through the core's friends into ContactStore, the one-time read of the forced-update config, and
 * the phone label and sort rules. Asynchronous results are awaited with waitFor, which idles the
 * main looper while it polls.
 */
package shell

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.device.SipAccountHelper
import cc.cans.canscloud.LinphoneApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phonebook.ContactStore
import phonebook.PhonebookEntry
import server.CompanyServer
import x3.SharedMainViewModel

@RunWith(RobolectricTestRunner::class)
class SharedMainViewModelTest {
    private val store = ViewModelStore()
    /**
     * A getter, so the core is read from the current application context in every test.
     */
    private val core get() = LinphoneApplication.coreContext.core

    /**
     * The key picks the instance: the same key returns the same model, and another key gives a new
     * one.
     */
    private fun model(key: String = "main") =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[key, SharedMainViewModel::class.java]

    /**
     * Clearing the store clears every model in it, so none carries over into the next test.
     */
    @After fun clear() = store.clear()

    /**
     * Polls for up to ten seconds, running main-looper work between tries so that callbacks posted
     * there can land; the final assert fails if done never became true.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }


    /**
     * Renders each number as the number and its type name, for example 1002 Extension, or the word
     * null when the number has no type.
     */
    private fun phones(entry: PhonebookEntry) = entry.phoneNumbers.map { it.phoneNumber + " " + it.type?.name }

    @Test fun phonebookIsDownloadedForTheAccountsExtensionWithPhoneTypeLabels() {
        retrofitCallsBackOnTheMainThread()
        val server = CompanyServer.start("stubs/server")
        val params = core.createAccountParams()
        // The identity's domain is swapped for the server's, so the account points at the stub
        // server.
        params.identityAddress = Factory.instance().createAddress("sip:1001@localhost").apply { domain = server.domain() }
        val account = core.createAccount(params)
        core.addAccount(account)
        try {
            val model = model()
            model.fetchPhonebook()
            // phonebookFailure turning false marks a download that has finished without failure.
            waitFor { model.phonebookFailure.value == false }
            val contacts = model.contactsList.value!!
            assertEquals(listOf("Ann Lee", "Bob", "Chai Srisuk", "Dana Wong"), contacts.map { it.name })
            assertEquals(listOf("1002 Extension", "0812345678 Mobile"), phones(contacts[0]))
            assertEquals(listOf("1003 Extension", "022223333 Work", "0891112222 Mobile"), phones(contacts[2]))
            // A phone with a single type gets the default label.
            assertEquals(listOf("0898887777 Mobile", "0865554444 Mobile"), phones(contacts[3]))
            // The download also fills ContactStore, which can then find a contact by one of its
            // numbers.
            assertEquals("021234567", ContactStore.findContactByNumber("021234567")?.phoneNumber)
        } finally {
            // Runs even when an assertion fails, so later tests do not inherit this account or a
            // running server.
            core.removeAccount(account)
            server.stop()
        }
    }

    @Test fun contactSearchGoesThroughMagicSearchIntoTheStore() {
        // Each friend is added to the core's default friend list, which the search reads.
        val friends = listOf("Ann Lee" to "0812345678", "Joanna Wu" to "0823334444", "Bob" to "021234567").map { (name, number) ->
            core.createFriend().apply { this.name = name; addPhoneNumber(number) }.also { core.defaultFriendList.addFriend(it) }
        }
        try {
            val model = model()
            // The filter ann matches Ann Lee and Joanna Wu but not Bob. Both the model's results
            // and the store's sorted results must reach 2 before the test checks them.
            model.contactsFilter.value = "ann"
            model.updateContactsList(true)
            waitFor { model.searchResults.value?.size == 2 && ContactStore.getSortedSearchResults().size == 2 }
            assertEquals(listOf("Ann Lee", "Joanna Wu"), model.searchResults.value!!.map { it.displayName.value })
            assertEquals(listOf("0812345678", "0823334444"), ContactStore.getSortedSearchResults().map { it.phoneNumber })
            assertEquals(false, model.emptyFlag.value)
        } finally {
            // The friends are removed from the shared core afterwards.
            friends.forEach { it.remove() }
        }
    }

    @Test fun forcedUpdateIsReadFromRemoteConfigOnce() {
        remoteConfigServes("status_update" to "force", "title_message" to "New version", "body_message" to "Please update")
        val model = model()
        // Only the first check publishes data; a second model's check leaves its forcedUpdateData
        // null.
        model.checkRemoteConfig()
        waitFor { model.forcedUpdateData.value != null }
        val data = model.forcedUpdateData.value!!
        assertEquals(listOf("force", "New version", "Please update"), listOf(data.statusUpdate, data.titleMessage, data.bodyMessage))
        assertTrue(SipAccountHelper.isReady())
        val again = model("again")
        again.checkRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.forcedUpdateData.value)
        // Cleared here because this class has no @After for that property.
        System.clearProperty("remoteconfig.data")
    }

    @Test fun phoneTypePairsGiveLabelsInEitherOrderAndContactsSortLatinFirst() {
        val model = model()
        // The pair gives its label in either order: Phone with Work gives Work, Cell with Work
        // gives Extension, and Home with Work gives null.
        assertEquals("Work", model.getPhoneLabel("Phone", "Work"))
        assertEquals("Extension", model.getPhoneLabel("Cell", "Work"))
        assertNull(model.getPhoneLabel("Home", "Work"))
        // ContactStore is shared across tests, so it is cleared both before and after.
        ContactStore.clearContacts()
        listOf("กา", "#x", "", "bob", "Émile", "Ann").forEach { ContactStore.addContact(PhonebookEntry(it, "1", emptyList())) }
        // Latin names come first, ignoring case (Ann before bob). Then come #x, the Thai name and
        // the empty name, with Émile last, so an accented initial is not treated as Latin.
        assertEquals(listOf("Ann", "bob", "#x", "กา", "", "Émile"), ContactStore.getSortedContacts().map { it.name })
        ContactStore.clearContacts()
    }
}
