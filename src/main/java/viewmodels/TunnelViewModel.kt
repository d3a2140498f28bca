package viewmodels

import androidx.lifecycle.ViewModel

/**
 * The tunnel settings page's state; the page shows nothing that it reads yet.
 */
class TunnelViewModel : ViewModel()
