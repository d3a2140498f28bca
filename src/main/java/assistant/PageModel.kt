/*
 * Holds one search field's text twice, a loading flag, and a clear button enabled while searchText
 * is non-empty.
 */
package assistant

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The search toolbar of FragmentHostBinding2/ToolbarFragmentBinding: one text field (its text
 * kept both as [searchText] and [passwordText], as the binding writes it to both), a button that
 * clears it (enabled while there is text) and the wait layout.
 */
class PageModel : ViewModel() {
    val searchText = MutableLiveData<String>()

    val passwordText = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    val buttonEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        // Only searchText drives it: "" or null disables it, "a" enables it.
        addSource(searchText) { value = !it.isNullOrEmpty() }
    }

    /** Clears the field. */
    fun onCancel() {
        // Clearing both fields disables the button through its source.
        searchText.value = ""
        passwordText.value = ""
    }
}
