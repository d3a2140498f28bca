/*
 * Backs the editor for one phonebook value: LiveData fields hold the edited text, its type, a busy
 * flag and the row position, and save passes the result to a ValueSaveListener.
 */
package phonebook

import androidx.lifecycle.MutableLiveData
import app.device.PhoneNumberDefaults

class ValueEditorViewModel(
    var currentValue: String,
    private val initialValue: String? = null,
    val allowEmpty: Boolean,
    private var selectedType: PhonebookType? = null,
    val position: Int = 0,
    private val listener: ValueSaveListener
) {

    val valueLiveData = MutableLiveData<String>()

    val typeLiveData = MutableLiveData<PhonebookType>()

    val busyLiveData = MutableLiveData<Boolean>()

    private val positionLiveData = MutableLiveData<Int>()

    init {
        // The text starts from initialValue when one is given, otherwise from currentValue.
        valueLiveData.value = initialValue ?: currentValue
        typeLiveData.value = selectedType ?: PhoneNumberDefaults.getDefaultPhoneType()
        busyLiveData.value = false
        positionLiveData.value = position
    }

    fun showBusy() {
        busyLiveData.value = true
    }

    fun save() {
        val type = typeLiveData.value ?: return
        val pos = positionLiveData.value ?: 0
        val value = valueLiveData.value.orEmpty()
        // Sends currentValue as the old value and the edited text, empty if unset, as the new
        // value; nothing is sent while no type is set.
        listener.onSave(pos, currentValue, value, type)
    }
}
