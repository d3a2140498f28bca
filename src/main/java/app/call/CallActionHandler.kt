package app.call

import androidx.lifecycle.ViewModel

/** The call screen's controls: microphone, speaker and audio routes of the current call. */
class CallActionHandler : ViewModel()
