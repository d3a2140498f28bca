/*
 * Tracks the current call's conference for the call screen. Every call state change re-reads the
 * conference from the core and republishes all three values. The listener is registered when the
 * model is created and removed in onCleared, so update stops running once the model is gone.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calls.ConferenceParticipantViewModel
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The conference of the call screen, kept current by a core listener: whether the current call is
 * in one, and its participants. The conference row's icon takes the user out of it or back in.
 */
class ActionListener : ViewModel() {
    val inConference = MutableLiveData<Boolean>()
    val conferenceParticipants = MutableLiveData<List<ConferenceParticipantViewModel>>()

    /** In a conference the user has left for now. */
    val paused = MutableLiveData<Boolean>()

    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update()
        }
    }

    init {
        LinphoneApplication.coreContext.core.addListener(coreListener)
        update()
    }

    override fun onCleared() {
        LinphoneApplication.coreContext.core.removeListener(coreListener)
        super.onCleared()
    }

    fun onIconClicked() {
        // Does nothing when there is no current call or the current call is not part of a
        // conference.
        val conference = LinphoneApplication.coreContext.core.currentCall?.conference ?: return
        if (conference.isIn) conference.leave() else conference.enter()
    }

    private fun update() {
        val conference = LinphoneApplication.coreContext.core.currentCall?.conference
        inConference.value = conference != null
        // True only when a conference exists and the user is not in it; with no conference it is
        // false, not null.
        paused.value = conference != null && !conference.isIn
        // Each refresh builds new participant models, and with no conference the list is empty
        // rather than null.
        conferenceParticipants.value = conference?.participantList?.map { ConferenceParticipantViewModel(conference, it) }.orEmpty()
    }
}
