package phonebook

import androidx.lifecycle.b0_2
import app.device.PhoneNumberDefaults

class ValueEditorViewModel(
    var currentValue: String,
    private val initialValue: String? = null,
    val allowEmpty: Boolean,
    private var selectedType: PhonebookType? = null,
    val position: Int = 0,
    private val listener: ValueSaveListener
) {

    val valueLiveData = b0_2<String>()

    val typeLiveData = b0_2<PhonebookType>()

    val busyLiveData = b0_2<Boolean>()

    private val positionLiveData = b0_2<Int>()

    init {
        // initialValue, when given, is shown instead of currentValue.
        valueLiveData.q(initialValue ?: currentValue)
        // Falls back to the device default type when none is given.
        typeLiveData.q(selectedType ?: PhoneNumberDefaults.defaultPhoneType())
        busyLiveData.q(false)
        positionLiveData.q(position)
    }

    fun showBusy() {
        busyLiveData.q(true)
    }

    fun save() {
        // Without a type, nothing is saved and the listener isn't called.
        val type = typeLiveData.f() ?: return
        val pos = positionLiveData.f() ?: 0
        // A missing value is saved as an empty string, and currentValue goes out as the old value.
        val value = valueLiveData.f().orEmpty()
        listener.onSave(pos, currentValue, value, type)
    }
}
