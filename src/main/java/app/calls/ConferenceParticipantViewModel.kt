/*
 * Reads, at construction, whether the participant and the local member of the conference are
 * admins, and stores both in private LiveData. It also logs the participant's admin status and the
 * local member's admin and focus status.
 */
package app.calls

import androidx.lifecycle.MutableLiveData
import calls.contact.CallInfoModel
import org.linphone.core.Conference
import org.linphone.core.Participant
import org.linphone.core.tools.Log

class ConferenceParticipantViewModel(private val conference: Conference, val participant: Participant) : CallInfoModel(participant.address) {
    /**
     * Set once in init and never refreshed afterwards.
     */
    private val isAdmin = MutableLiveData<Boolean>()
    private val isMeAdmin = MutableLiveData<Boolean>()


    init {
        isAdmin.value = participant.isAdmin
        isMeAdmin.value = conference.me.isAdmin
        Log.i("[Conference Participant VM] Participant ${this.participant.address.asStringUriOnly()} is ${if (participant.isAdmin) "admin" else "not admin"}")
        Log.i("[Conference Participant VM] Me is ${if (conference.me.isAdmin) "admin" else "not admin"} and is ${if (conference.me.isFocus) "focus" else "not focus"}")
    }
}
