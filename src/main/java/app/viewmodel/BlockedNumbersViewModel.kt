/*
 * Loads and unblocks the blocked phone numbers of one SIP account through BlockNumberApi, exposing
 * loading state, list contents, visibility flags and errors as LiveData. The account's identity
 * username and domain are read once at construction and passed to each fetch. A successful unblock
 * triggers a fresh load.
 */
package app.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.extension.BlockNumberApi
import cc.cans.canscloud.data.services.GetBlockPhoneNumbersService
import cc.cans.canscloud.data.services.UnblockNumberService
import cc.cans.canscloud.models.BlockNumberList
import org.linphone.core.Account
import app.device.NameUtils

class BlockedNumbersViewModel(
    private val account: Account
): BaseViewModel() {
    /**
     * Stays empty when the account has no identity address, and is passed as-is to
     * fetchBlockedNumbers.
     */
    private var username: String = ""
    private var domain: String = ""
    /**
     * Runs before the LiveData declared below are initialized, which works because loadIdentity
     * touches only account, username and domain.
     */
    init {
        loadIdentity()
    }

    private fun loadIdentity() {
        val params = account.getParams()
        val identity = params.getIdentityAddress()
        username = identity?.getUsername() ?: ""
        domain = identity?.getDomain() ?: ""
    }
    val numberLive = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val blockedNumbers = MutableLiveData<List<BlockNumberList>>()
    val selectedCountLive = MutableLiveData<String>()
    val selectContactLive = MutableLiveData<String>()
    val contentVisible = MutableLiveData<Boolean>()
    val emptyVisible = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val listVisibility = MutableLiveData<Int>()
    val unblockVisible = MutableLiveData<Boolean>()

    /**
     * Resets the selection texts, then fetches. A non-null data block counts as success, and the
     * list is rebuilt from scratch with every number unselected. A null or empty number list hides
     * the list and the unblock control.
     */
    fun loadBlockedNumbers(){
        val listNumbers = ArrayList<BlockNumberList>()
        selectedCountLive.value = "0 ${NameUtils.getString(cc.cans.canscloud.R.string.block_contact_people_select)}"
        selectContactLive.value = NameUtils.getString(cc.cans.canscloud.R.string.block_contact_select)

        loading.value = true
        BlockNumberApi.fetchBlockedNumbers(username, domain){ res: GetBlockPhoneNumbersService ->
            loading.value = false
            if(res.data != null){
                contentVisible.value = false
                if(res.data?.phoneNumbers == null || res.data?.phoneNumbers?.isEmpty()!!) {
                    listVisibility.value = View.GONE
                    unblockVisible.value = false
                    emptyVisible.value = false
                }else{
                    listVisibility.value = View.VISIBLE
                    unblockVisible.value = true
                    emptyVisible.value = true
                    selectedCountLive.value = "${blockedNumbers.value?.count() ?: 0} ${NameUtils.getString(cc.cans.canscloud.R.string.block_contact_people_select)}"
                    res.data?.phoneNumbers?.forEach {
                        listNumbers.add(
                            BlockNumberList(
                                phoneNumber = it,
                                isSelected = false
                            )
                        )
                    }
                    blockedNumbers.value = listNumbers
                }
            }else{
                // On failure, only errorMessage is set; the list and visibility flags keep their
                // previous values.
                errorMessage.value = res.message
            }
        }

    }

    /**
     * A 200 code reloads the whole list from the server instead of removing numbers locally; any
     * other code sets errorMessage.
     */
    fun unblockNumbers(numbersBlock: ArrayList<String>){
        loading.value = true
        BlockNumberApi.unblockNumbers(numbersBlock){ res: UnblockNumberService ->
            loading.value = false
            if(res.code == 200){
                loadBlockedNumbers()
            }else{
                errorMessage.value = res.message
            }
        }
    }
}
