/*
 * Small helpers the screens share. It reads string resources through the application's context, so
 * code without an activity can get texts, and it turns a name into its initials: " Ann  lee "
 * drops the empty words and gives "AL", and null gives "". It also takes and gives back transient
 * audio focus for playing recordings. requestAudioFocus returns its request so that the same
 * object can later go to abandonAudioFocus.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.LinphoneApplication

/**
 * The app's texts read outside a screen, and list helpers the screens share.
 */
object NameUtils {
    /**
     * Goes through the core context held by the application, so it works without any screen but
     * needs that context to exist.
     */
    fun getString(resource: Int): String = LinphoneApplication.coreContext.context.getString(resource)

    /** Shows the [url] that was just copied, so the user sees what the clipboard holds. */
    fun showUrlCopied(activity: Activity, url: String) {
        Toast.makeText(activity, url, Toast.LENGTH_LONG).show()
    }

    /** The first letters of the name's words, upper-cased, at most limit of them ("Ann Lee" gives "AL"). */
    fun getInitials(name: String?, limit: Int): String =
        name.orEmpty().split(" ").filter { it.isNotEmpty() }.take(limit)
            .joinToString("") { it.first().uppercase() }

    /** A line between the rows of a list laid out by this manager. */
    fun getItemDecoration(context: Context, layoutManager: LinearLayoutManager): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, layoutManager.orientation)

    /** Takes the audio focus for a recording played back; give it back with abandonAudioFocus. */
    fun requestAudioFocus(context: Context): AudioFocusRequestCompat {
        // GAIN_TRANSIENT asks other players to pause only for a while, with media usage. The
        // change listener does nothing, so losing focus to another app doesn't pause playback
        // here.
        val request = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).build())
            .setOnAudioFocusChangeListener { }
            .build()
        // Whether focus was granted is not passed back; the caller gets only the request.
        AudioManagerCompat.requestAudioFocus(context.getSystemService(AudioManager::class.java), request)
        return request
    }

    /**
     * Needs the very request object that requestAudioFocus returned, since the audio manager
     * matches focus by request.
     */
    fun abandonAudioFocus(context: Context, request: AudioFocusRequestCompat) {
        AudioManagerCompat.abandonAudioFocusRequest(context.getSystemService(AudioManager::class.java), request)
    }
}
