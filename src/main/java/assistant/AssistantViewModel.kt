package assistant

import androidx.lifecycle.ViewModel

/**
 * The state the sign-in assistant's screens share, kept by the activity that hosts them.
 */
class AssistantViewModel : ViewModel()
