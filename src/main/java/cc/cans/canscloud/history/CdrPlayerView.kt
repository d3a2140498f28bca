/*
 * Downloads a call recording for a CDR through the system DownloadManager and plays it in a panel
 * that slides up from the bottom. playRecording clears earlier state, enqueues an authenticated
 * request, slides the panel in and registers a receiver for completed downloads. When the
 * broadcast carries the id it enqueued, it builds a MediaPlayer, starts it and hands it to
 * setupPlayer, which moves the seek bar and elapsed time once a second. A 20-second timeout or any
 * failure shows an error dialog, slides the panel out and calls releasePlayer to undo the
 * receiver, player, progress ticks and download.
 */
package cc.cans.canscloud.history

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import cc.cans.canscloud.R
import cdr.CdrData
import app.databinding.PlayerProgressBinding
import app.device.CallLogFormatter
import app.device.SipAccountHelper
import dialog.DialogHelper
import dialog.DialogTitle
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import org.linphone.core.CallLog
import org.linphone.core.tools.Log

class CdrPlayerView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Posts only the progress ticks, so timeoutHandler.removeCallbacksAndMessages(null) never
     * cancels them.
     */
    private var handler = Handler()
    /**
     * Read by playRecording to slide the panel out before sliding it in again.
     */
    private var playerShown = false
    /**
     * Set by the completion listener, which also removes the progress ticks, so tapping play again
     * knows it must restart them through setupPlayer.
     */
    private var playbackCompleted = false
    lateinit var binding: PlayerProgressBinding
    /**
     * Id of the last enqueued download, removed from DownloadManager before the next enqueue and
     * in releasePlayer.
     */
    private var downloadId: Long? = null
    private var mediaPlayer: MediaPlayer? = null
    private var downloadManager: DownloadManager? = null
    private var progressRunnable: Runnable? = null
    private var downloadReceiver: BroadcastReceiver? = null
    // Set when the download timed out, so a late completion broadcast is ignored
    private var downloading = false
    /**
     * Supplied through setData; the slide animations toggle the visibility of its view.
     */
    var historyDetailCdrView : CdrData? = null

    init {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.history_cdr_recording, this, true
        )
        // Tapping the root layout closes the panel and frees the player and download.
        binding.rootLayout.setOnClickListener{
            slideOutAnimate(binding.player)
            playerShown = false
            releasePlayer()
        }
    }
    fun setData(view : CdrData){
        this.historyDetailCdrView = view
    }

    private fun setupPlayer(player: MediaPlayer) {
        playbackCompleted = false
        // Seek bar units are the player's milliseconds, so progress and seekTo agree; a 95000 ms
        // recording gives max 95000.
        binding.seekBar.max = player.duration

        // Reposts itself every 1000 ms; formatting the millisecond count in UTC keeps the local
        // offset out of mm:ss, so 65000 ms shows 01:05.
        progressRunnable = Runnable {
            binding.seekBar.progress = player.currentPosition
            binding.elapsedText.text = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(player.currentPosition)
            progressRunnable?.let { handler.postDelayed(it, 1000) }
        }
        // The first tick runs one second after playback starts.
        progressRunnable?.let { handler.postDelayed(it, 1000) }

        binding.seekBar.setOnSeekBarChangeListener(PlayerSeekListener(player))
    }

    /**
     * Seeks only on user drags; the runnable's own progress updates arrive with fromUser false, so
     * they never feed back into seekTo.
     */
    class PlayerSeekListener(private val player: MediaPlayer) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                player.seekTo(progress)
            }
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            Log.i("[CdrPlayerView] onStartTrackingTouch")
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            Log.i("[CdrPlayerView] onStopTrackingTouch")
        }
    }

    private fun slideOutAnimate(view: View) {
        // Moves the view down by its own height; fillAfter keeps it there, because the animation
        // does not change its layout position.
        val slide = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        slide.duration = 500
        slide.fillAfter = true
        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                historyDetailCdrView?.view?.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {
                Log.i("[CdrPlayerView] onAnimationRepeat")
            }
            override fun onAnimationStart(animation: Animation) {
                Log.i("[CdrPlayerView] onAnimationStart")
            }
        })

        view.startAnimation(slide)
    }
    private fun slideInAnimate(view: View) {
        // Starts one height below and ends at the laid-out position; visibility is set right after
        // starting, so the panel shows while it slides.
        val slide = TranslateAnimation(0f, 0f, view.height.toFloat(),0f)
        slide.duration = 500
        slide.fillAfter = true
        view.startAnimation(slide)

        historyDetailCdrView?.view?.visibility = View.VISIBLE
    }

    /**
     * Stops progress ticks, unregisters the download receiver, stops and releases the player, and
     * removes the download from DownloadManager.
     */
    fun releasePlayer() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        downloadReceiver?.let {
            context?.unregisterReceiver(it)
            downloadReceiver = null
        }

        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }

        downloadId?.let {
            downloadManager?.remove(it)
        }
    }

    fun playRecording(context: Context, cdrUUID: String, callLog: CallLog) {
        // Cancels a timeout left from an earlier call so it cannot fire against this download.
        timeoutHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        progressRunnable?.let { handler.removeCallbacks(it) }
        downloadReceiver?.let {
            context.unregisterReceiver(it)
            downloadReceiver = null
        }
        // Cleared so this download's receiver handles its broadcast until the new timeout fires.
        downloading = false
        // isPlaying is true while the download is pending and set false once the file arrives.
        binding.isPlaying = true
        binding.seekBar.progress = 0
        binding.totalText.text = CallLogFormatter.formatStartDate(callLog.startDate)
        binding.statusText.text = CallLogFormatter.formatDuration(callLog.duration)
        if (playerShown){
            slideOutAnimate(binding.player)
        }
        val id = "voicerecordings"
        val password = "PASSWORD_PLACEHOLDER"
        val credentials = "$id:$password"
        // Recording URL is the SIP domain's voice endpoint with the cdrUUID as a query parameter.
        val basicAuth = "https://${SipAccountHelper.getDomain()}/voice?cdr_uuid=${cdrUUID}"
        // HTTP Basic authentication expects Base64 of the id and password joined by a colon.
        val encoded = Base64.getEncoder().encodeToString(credentials.toByteArray())

        val request = DownloadManager.Request(Uri.parse(basicAuth))
            .addRequestHeader("Authorization", "Basic $encoded")
            .setAllowedOverMetered(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle("CansCdrRecording")

        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val dm = downloadManager ?: return
        // Drops the previous download before enqueueing a new one.
        downloadId?.let {
            dm.remove(it)
        }

        // ACTION_DOWNLOAD_COMPLETE is broadcast for every download, so the receiver compares
        // against this captured id.
        val enqueuedId = dm.enqueue(request)
        downloadId = enqueuedId

        slideInAnimate(binding.player)
        playerShown = !playerShown
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                // The timeout already fired and showed its dialog, so a late completion does
                // nothing.
                if (downloading) return
                // The broadcast arrived in time, so the pending timeout is cancelled.
                timeoutHandler.removeCallbacksAndMessages(null)

                ctx?.let{
                    try {
                        // A missing extra yields -1, which never equals an enqueued id.
                        val receivedId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                        if (receivedId == enqueuedId) {
                            binding.isPlaying = false
                            val downloadUri: Uri = dm.getUriForDownloadedFile(enqueuedId)
                            mediaPlayer = MediaPlayer()
                            mediaPlayer?.let { player ->
                                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                                // prepare is synchronous, so start can follow at once.
                                player.setDataSource(ctx, downloadUri)
                                player.prepare()
                                player.start()

                                setupPlayer(player)
                                // A selected cover means playing; each tap flips it and pauses or
                                // resumes to match.
                                binding.coverImage.isSelected = true

                                binding.coverImage.setOnClickListener {
                                    binding.coverImage.isSelected = !binding.coverImage.isSelected
                                    if (!binding.coverImage.isSelected) {
                                        if (player.isPlaying) {
                                            player.pause()
                                        }
                                    } else {
                                        player.start()
                                        // Completion removed the ticks; start after completion
                                        // replays from the beginning, so the bar resets and
                                        // setupPlayer posts the ticks again.
                                        if(playbackCompleted){
                                            binding.seekBar.progress = 0
                                            setupPlayer(player)
                                        }
                                    }
                                }

                                // At the end, the bar shows the final position, the cover
                                // deselects and the ticks stop.
                                player.setOnCompletionListener {
                                    playbackCompleted = true
                                    binding.seekBar.progress = player.currentPosition
                                    binding.coverImage.isSelected = false
                                    if(player.isPlaying){
                                        player.pause()
                                    }
                                    progressRunnable?.let { runnable -> handler.removeCallbacks(runnable) }
                                }
                            }

                        }
                    } catch (e: Exception) {
                        // Any failure, such as a missing downloaded file or unplayable data, shows
                        // the error dialog and closes the panel.
                        e.printStackTrace()
                        DialogHelper.showErrorDialog(ctx, null, DialogTitle.NotFound.text, null, null)
                        slideOutAnimate(binding.player)
                        playerShown = false
                        releasePlayer()
                    }

                }
            }
        }
        // Exported, because the completion broadcast is sent by the system download service.
        context.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        // Give up on the download after 20 seconds and offer to close the player
        timeoutHandler.postDelayed({
            // Marks the timeout so a completion that arrives later is ignored.
            downloading = true
            DialogHelper.showErrorDialog(
                context,
                null,
                DialogTitle.NotFound.text,
                {
                    // Both dialog callbacks close the panel and release everything the same way.
                    slideOutAnimate(binding.player)
                    playerShown = false
                    releasePlayer()
                },
                {
                    slideOutAnimate(binding.player)
                    playerShown = false
                    releasePlayer()
                }
            )
        }, 20000)
    }

    /**
     * Holds only the 20-second timeout; it is initialized with the object, before playRecording
     * can run.
     */
    private val timeoutHandler = Handler()
}
