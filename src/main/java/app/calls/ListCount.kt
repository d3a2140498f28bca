/*
 * Lists the statistics rows in display order, each tied to its title string; TextViewModel
 * switches over these entries to pick each value. Only the audio-relevant entries have fields in
 * CallStatsProvider, so the bandwidth estimate and the video rows are shown but not kept.
 */
package app.calls

import androidx.annotation.StringRes
import cc.cans.canscloud.R

/** The rows of the call statistics, each with its title. */
enum class ListCount(@StringRes val titleRes: Int) {
    CAPTURE(R.string.call_stats_capture_filter),
    PLAYBACK(R.string.call_stats_player_filter),
    PAYLOAD(R.string.call_stats_codec),
    ENCODER(R.string.call_stats_encoder_name),
    DECODER(R.string.call_stats_decoder_name),
    DOWNLOAD_BW(R.string.call_stats_download),
    UPLOAD_BW(R.string.call_stats_upload),
    ESTIMATED_AVAILABLE_DOWNLOAD_BW(R.string.call_stats_estimated_download),
    ICE(R.string.call_stats_ice),
    IP_FAM(R.string.call_stats_ip),
    SENDER_LOSS(R.string.call_stats_sender_loss_rate),
    RECEIVER_LOSS(R.string.call_stats_receiver_loss_rate),
    JITTER(R.string.call_stats_jitter_buffer),
    /**
     * The resolution and frame-rate rows read the call's video parameters whatever stream the
     * stats belong to.
     */
    SENT_RESOLUTION(R.string.call_stats_video_resolution_sent),
    RECEIVED_RESOLUTION(R.string.call_stats_video_resolution_received),
    SENT_FPS(R.string.call_stats_video_fps_sent),
    RECEIVED_FPS(R.string.call_stats_video_fps_received),
}
