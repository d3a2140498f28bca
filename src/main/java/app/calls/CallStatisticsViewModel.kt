/*
 * Keeps the statistics rows for one call up to date and exposes them as LiveData for a statistics
 * screen. On construction it registers a listener on the shared core, fills the audio and video
 * row lists, and records the call's video flag and whether it is the core's current call. Each
 * stats event for this call refreshes the video flag and sends the CallStats to the audio or video
 * rows according to its stream type. When the core reports any call in the End state, the
 * statically held CallStatsProvider values are cleared. onCleared removes the listener, so the
 * listener lives exactly as long as this view model.
 */
package app.calls

import android.util.Log
import androidx.lifecycle.MutableLiveData
import calls.contact.CallInfoModel
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Call
import org.linphone.core.CallStats
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.StreamType

class CallStatisticsViewModel(val call: Call) : CallInfoModel(call.remoteAddress) {
    val audioStats = MutableLiveData<ArrayList<TextViewModel>>()
    val videoStats = MutableLiveData<ArrayList<TextViewModel>>()

    val videoEnabled = MutableLiveData<Boolean>()
    val isCurrentCall = MutableLiveData<Boolean>()

    /**
     * Receives events for every call in the core, not just this one, so each handler filters or
     * checks state itself.
     */
    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, existingCall: Call, state: Call.State, message: String) {
            // The state checked belongs to the call the event is about, which may be any call, not
            // necessarily this view model's call.
            if(existingCall.state === Call.State.End){
                resetStats()
            }else Log.e("[CallStatisticsData]", "No state call")

        }

        override fun onCallStatsUpdated(core: Core, callStats: Call, stats: CallStats) {
            // Events for other calls are ignored, so only this call's rows and video flag change.
            if (callStats == call) {
                videoEnabled.value = callStats.currentParams.isVideoEnabled
                dispatchStats(stats)
            }
        }
    }

    init {
        LinphoneApplication.coreContext.core.addListener(coreListener)
        audioStats.value = ArrayList()
        videoStats.value = ArrayList()
        // Replaces the empty lists set just above with the filled row lists, so observers see two
        // assignments during init.
        initStatsLists()
        videoEnabled.value = call.currentParams.isVideoEnabled
        // Read once here; afterwards only toggleCurrentCall changes it, without asking the core
        // again.
        isCurrentCall.value = LinphoneApplication.coreContext.core.currentCall == call
    }

    override fun onCleared() {
        LinphoneApplication.coreContext.core.removeListener(coreListener)
        super.onCleared()
    }

    // Clears the cached statistics once a call has ended
    fun resetStats(){
        // CallStatsProvider is accessed statically, so clearing it affects every reader, not only
        // this view model's rows.
        CallStatsProvider.capture = null
        CallStatsProvider.playback = null
        CallStatsProvider.payload = null
        CallStatsProvider.encoder = null
        CallStatsProvider.decoder = null
        CallStatsProvider.downloadBandwidth = null
        CallStatsProvider.uploadBandwidth = null
        CallStatsProvider.ice = null
        CallStatsProvider.ipFamily = null
        CallStatsProvider.senderLoss = null
        CallStatsProvider.receiverLoss = null
        CallStatsProvider.jitter = null
    }

    /**
     * Row order follows the add order: audio gets 12 rows, video gets 16, adding estimated
     * download bandwidth, sent and received resolution and sent and received frame rate.
     */
    private fun initStatsLists() {
        val audio = ArrayList<TextViewModel>()

        audio.add(TextViewModel(ListCount.CAPTURE))
        audio.add(TextViewModel(ListCount.PLAYBACK))
        audio.add(TextViewModel(ListCount.PAYLOAD))
        audio.add(TextViewModel(ListCount.ENCODER))
        audio.add(TextViewModel(ListCount.DECODER))
        audio.add(TextViewModel(ListCount.DOWNLOAD_BW))
        audio.add(TextViewModel(ListCount.UPLOAD_BW))
        audio.add(TextViewModel(ListCount.ICE))
        audio.add(TextViewModel(ListCount.IP_FAM))
        audio.add(TextViewModel(ListCount.SENDER_LOSS))
        audio.add(TextViewModel(ListCount.RECEIVER_LOSS))
        audio.add(TextViewModel(ListCount.JITTER))
        audioStats.value = audio

        val video = ArrayList<TextViewModel>()
        video.add(TextViewModel(ListCount.CAPTURE))
        video.add(TextViewModel(ListCount.PLAYBACK))
        video.add(TextViewModel(ListCount.PAYLOAD))
        video.add(TextViewModel(ListCount.ENCODER))
        video.add(TextViewModel(ListCount.DECODER))
        video.add(TextViewModel(ListCount.DOWNLOAD_BW))
        video.add(TextViewModel(ListCount.UPLOAD_BW))
        video.add(TextViewModel(ListCount.ESTIMATED_AVAILABLE_DOWNLOAD_BW))
        video.add(TextViewModel(ListCount.ICE))
        video.add(TextViewModel(ListCount.IP_FAM))
        video.add(TextViewModel(ListCount.SENDER_LOSS))
        video.add(TextViewModel(ListCount.RECEIVER_LOSS))
        video.add(TextViewModel(ListCount.SENT_RESOLUTION))
        video.add(TextViewModel(ListCount.RECEIVED_RESOLUTION))
        video.add(TextViewModel(ListCount.SENT_FPS))
        video.add(TextViewModel(ListCount.RECEIVED_FPS))
        videoStats.value = video
    }

   /**
    * Each row computes its own text from the call and snapshot in update; stats of other stream
    * types are dropped, and a null list is treated as empty.
    */
   private fun dispatchStats(stats: CallStats) {
        if (stats.type == StreamType.Audio) {
            for (textViewModel in audioStats.value ?: emptyList()) {
                textViewModel.update(call, stats)
            }
        } else if (stats.type == StreamType.Video) {
            for (textViewModel in videoStats.value ?: emptyList()) {
                textViewModel.update(call, stats)
            }
        }
    }

    fun toggleCurrentCall() {
        // A null value counts as false, so the first toggle from null yields true.
        isCurrentCall.value = isCurrentCall.value != true
    }
}
