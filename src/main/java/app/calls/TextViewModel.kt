/*
 * Computes one statistics row's text from a stream's CallStats and the call's current parameters,
 * choosing audio or video sources by the stream type of the stats. The formatted value is
 * published to [text]. For an audio stream the same string is also copied into the matching
 * CallStatsProvider field, so the provider mirrors the last audio update of each row.
 */
package app.calls

import androidx.lifecycle.MutableLiveData
import org.linphone.core.Call
import org.linphone.core.CallStats
import org.linphone.core.StreamType
import java.util.Locale

/** One statistics row: its kind and the value it shows. */
class TextViewModel(val listCount: ListCount) {
    val text = MutableLiveData<String>()

    /**
     * Shows the row's value from the stream's stats and the call's media; an audio row also keeps
     * it in CallStatsProvider.
     */
    fun update(call: Call, stats: CallStats) {
        val audio = stats.type == StreamType.Audio
        val params = call.currentParams
        // The payload, encoder and decoder rows use the payload type of the stream these stats
        // describe; when none is in use, those rows show null.
        val payloadType = if (audio) params.usedAudioPayloadType else params.usedVideoPayloadType
        val value = when (listCount) {
            // Audio shows the input device id and video shows the core's video device; with no
            // device the row is null.
            ListCount.CAPTURE -> if (audio) call.core.defaultInputAudioDevice?.id else call.core.videoDevice
            ListCount.PLAYBACK -> if (audio) call.core.defaultOutputAudioDevice?.id else call.core.videoDisplayFilter
            // The clock rate in Hz is divided with integer division, so 48000 shows 48 and 44100
            // shows 44.
            ListCount.PAYLOAD -> payloadType?.let { "${it.mimeType}/${it.clockRate / 1000} kHz" }
            // Encoder and decoder show the same value: the payload's mime type.
            ListCount.ENCODER, ListCount.DECODER -> payloadType?.mimeType
            // toInt() truncates toward zero, so 63.9 shows "63 kbits/s".
            ListCount.DOWNLOAD_BW -> "${stats.downloadBandwidth.toInt()} kbits/s"
            ListCount.UPLOAD_BW -> "${stats.uploadBandwidth.toInt()} kbits/s"
            ListCount.ESTIMATED_AVAILABLE_DOWNLOAD_BW -> "${stats.estimatedDownloadBandwidth.toInt()} kbits/s"
            ListCount.ICE -> stats.iceState.toString()
            // Any family other than Inet6 is shown as IPv4.
            ListCount.IP_FAM -> if (stats.ipFamilyOfRemote == org.linphone.core.Address.Family.Inet6) "IPv6" else "IPv4"
            // Locale.US keeps the decimal separator a dot on every device, so 1.5 shows "1.50%".
            ListCount.SENDER_LOSS -> String.format(Locale.US, "%.2f%%", stats.senderLossRate)
            ListCount.RECEIVER_LOSS -> String.format(Locale.US, "%.2f%%", stats.receiverLossRate)
            ListCount.JITTER -> "${stats.jitterBufferSizeMs.toInt()} ms"
            ListCount.SENT_RESOLUTION -> params.sentVideoDefinition?.name
            ListCount.RECEIVED_RESOLUTION -> params.receivedVideoDefinition?.name
            // Frame rates are truncated to whole frames, so 29.97 shows "29".
            ListCount.SENT_FPS -> "${params.sentFramerate.toInt()}"
            ListCount.RECEIVED_FPS -> "${params.receivedFramerate.toInt()}"
        }
        text.value = value
        // Video stats never touch the provider, so it holds only audio values.
        if (audio) {
            // The estimated bandwidth row and the video rows have no provider field and fall
            // through to else.
            when (listCount) {
                ListCount.CAPTURE -> CallStatsProvider.capture = value
                ListCount.PLAYBACK -> CallStatsProvider.playback = value
                ListCount.PAYLOAD -> CallStatsProvider.payload = value
                ListCount.ENCODER -> CallStatsProvider.encoder = value
                ListCount.DECODER -> CallStatsProvider.decoder = value
                ListCount.DOWNLOAD_BW -> CallStatsProvider.downloadBandwidth = value
                ListCount.UPLOAD_BW -> CallStatsProvider.uploadBandwidth = value
                ListCount.ICE -> CallStatsProvider.ice = value
                ListCount.IP_FAM -> CallStatsProvider.ipFamily = value
                ListCount.SENDER_LOSS -> CallStatsProvider.senderLoss = value
                ListCount.RECEIVER_LOSS -> CallStatsProvider.receiverLoss = value
                ListCount.JITTER -> CallStatsProvider.jitter = value
                else -> {}
            }
        }
    }
}
