/*
 * Exposes two LiveData through getter functions; the fields are private, so callers cannot replace
 * them.
 */
package topbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A file viewer's state below its top bar: the text it shows (the text viewer's content) and
 * whether the file is still being read, while which the viewer shows its wait layout. The audio
 * viewer holds one but reads nothing from it. Both bindings called it `TopBarViewModel`; their
 * base also named it `TopBarViewModel2`.
 */
class TopBarViewModel : ViewModel() {
    private val title = MutableLiveData<String>()

    /**
     * Starts false, so nothing shows the wait layout until a viewer sets it.
     */
    private val loading = MutableLiveData(false)

    /**
     * Each call returns the same instance, so observers and writers share it.
     */
    fun title(): MutableLiveData<String> = title

    fun isLoading(): MutableLiveData<Boolean> = loading
}
