/*
 * Keeps its own copy of the recorded value because ProgressBar clamps progress to max. setLength
 * reapplies that copy after changing max, so calling setValue before setLength doesn't lose
 * progress.
 */
package cc.cans.canscloud.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The voice message's bar: it fills with the recording as it grows (the recorded length is both
 * its length and its value), and while the recording plays back the played part shows as the
 * secondary progress.
 */
class VoiceRecordProgressBar(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private var value = 0

    /** The part recorded, kept when the length changes after it. */
    fun setValue(value: Int) {
        this.value = value
        progress = value
    }

    /** The recording's length: the bar's whole. */
    fun setLength(length: Int) {
        // Example: with max 100, setValue(150) shows 100 but stores 150; a later setLength(200)
        // then shows 150.
        max = length
        progress = value
    }

    /** How much of the recording played back. */
    fun setPlayed(position: Int) {
        secondaryProgress = position
    }

    fun setColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}
