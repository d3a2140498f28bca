package contacts

import androidx.lifecycle.ViewModel

/**
 * The contact editor's state that the bottom sheet bindings hold. The built bindings only keep it;
 * its fields come in with the editor binding that reads them (ContactDetailBindingImpl).
 */
class ContactEditViewModel : ViewModel()
