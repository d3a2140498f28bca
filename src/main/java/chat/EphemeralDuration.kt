/*
 * Pairs a lifetime in seconds with a flag for whether it is chosen, and looks up its label in
 * CHOICES.
 */
package chat

import cc.cans.canscloud.R

/**
 * One lifetime a chat room's ephemeral messages can take, in seconds (0: off), as a row of the
 * ephemeral page shows it, and whether it is the one chosen.
 */
class EphemeralDuration(val seconds: Long, val selected: Boolean) {
    /** The lifetime's name. */
    val labelRes: Int
        get() = CHOICES.getOrElse(seconds) { R.string.chat_ephemeral_off }

    /**
     * CHOICES is a linkedMapOf, so iterating it keeps the order shown. A seconds value that is not
     * a key, such as 120, gets the off label from labelRes.
     */
    companion object {
        /** Off, a minute, an hour, a day, three days, a week. */
        val CHOICES = linkedMapOf(
            0L to R.string.chat_ephemeral_off,
            60L to R.string.chat_ephemeral_minute,
            3600L to R.string.chat_ephemeral_hour,
            86400L to R.string.chat_ephemeral_day,
            259200L to R.string.chat_ephemeral_three_days,
            604800L to R.string.chat_ephemeral_week,
        )
    }
}
