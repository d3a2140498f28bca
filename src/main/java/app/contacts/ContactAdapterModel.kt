/*
 * Holds the grouped call-log entries a list shows and its loading flag; both start null.
 */
package app.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calllog.CallLogHolder

/**
 * What a call-log list shows: its groups, and whether they are still being read.
 */
class ContactAdapterModel : ViewModel() {
    val logs = MutableLiveData<ArrayList<CallLogHolder>>()

    val loading = MutableLiveData<Boolean>()
}
