package x3

import androidx.lifecycle.ViewModel

/**
 * The selection state that selectable lists share with their adapters.
 */
open class SelectionViewModel : ViewModel()
