/*
 * Holds the terms check box state, false at start, and always shows both links.
 */
package assistant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the welcome screen's top bar binds: the terms and privacy links and the check box that
 * accepts them (once accepted, the box can't be unticked).
 */
class MenuViewModel : ViewModel() {
    val termsAccepted = MutableLiveData(false)

    val isTermsVisible = true

    val isPrivacyVisible = true
}
