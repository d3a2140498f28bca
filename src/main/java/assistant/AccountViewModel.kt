/*
 * Keeps the shared fields of a phone number form and the rules that check them. The prefix drives
 * selectedCountry through dialPlanOf, and isPhoneNumberReady needs both fields valid and no error
 * shown. internationalNumber joins their digits. Subclasses build their enabled flags with combine
 * over these LiveData.
 */
package assistant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.linphone.core.DialPlan
import org.linphone.core.Factory

/**
 * A phone number form of the assistant: the country's calling code ([prefix]), the number, the
 * error the number's field shows, the country the prefix belongs to and the wait layout.
 */
abstract class AccountViewModel : ViewModel() {
    /** The calling code, as typed or picked ("+66"; the "+" is optional). */
    val prefix = MutableLiveData<String>()

    val phoneNumber = MutableLiveData<String>()

    /** The error the number's field shows (its validation writes it); null or empty: none. */
    val phoneNumberError = MutableLiveData<String>()

    /** The name of the country whose calling code [prefix] is; empty when it is none's. */
    val selectedCountry: LiveData<String> = MediatorLiveData<String>().apply {
        // Recomputed on every prefix change: "+66" and "66" look up the same plan, while empty or
        // "+" alone gives no plan and so "".
        addSource(prefix) { value = dialPlanOf(it)?.country ?: "" }
    }

    val waitVisible = MutableLiveData(false)

    /** The country picker's choice: its calling code becomes the prefix. */
    fun onCountrySelected(dialPlan: DialPlan) {
        // Written with "+", so the observer of prefix recomputes the country from it.
        prefix.value = "+" + dialPlan.countryCallingCode
    }

    /** A valid calling code and a valid number, whose field shows no error. */
    fun isPhoneNumberReady(): Boolean =
        isPrefixValid(prefix.value.orEmpty()) && isPhoneNumberValid(phoneNumber.value.orEmpty()) &&
            phoneNumberError.value.isNullOrEmpty()

    /** The number in international form: "+", the calling code's digits, the number's digits. */
    fun internationalNumber(): String =
        "+" + prefix.value.orEmpty().filter { it.isDigit() } + phoneNumber.value.orEmpty().filter { it.isDigit() }

    /** [sources] recompute [rule] into the returned LiveData. */
    protected fun combine(vararg sources: LiveData<*>, rule: () -> Boolean): MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // False until a source first emits. After that, every change of any source reruns
            // rule, which reads all values, not only the changed one.
            value = false
            sources.forEach { addSource(it) { value = rule() } }
        }

    companion object {
        /**
         * An optional "+" and one to four digits: "+66" and "1" pass, "+12345" and "+" fail.
         */
        private val PREFIX = Regex("""\+?\d{1,4}""")
        /**
         * Digits, whitespace and dashes only: "081-234 5678" matches and has 10 digits, inside
         * 4..15.
         */
        private val NUMBER = Regex("""[\d\s-]+""")

        fun isPrefixValid(prefix: String): Boolean = PREFIX.matches(prefix.trim())

        /** Digits, spaces and dashes, with 4 to 15 digits (the longest an E.164 number has). */
        fun isPhoneNumberValid(number: String): Boolean =
            NUMBER.matches(number.trim()) && number.count { it.isDigit() } in 4..15

        /** The dial plan whose calling code [prefix] is, if any. */
        fun dialPlanOf(prefix: String?): DialPlan? {
            val code = prefix.orEmpty().trim().removePrefix("+")
            if (code.isEmpty()) return null
            // When several plans share a code, the first in the factory's list is returned.
            return Factory.instance().dialPlans.firstOrNull { it.countryCallingCode == code }
        }
    }
}
