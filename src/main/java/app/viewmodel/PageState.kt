package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The state the settings screens share, kept by the settings activity.
 */
class PageState : ViewModel()
