/*
 * Turns call-log times into the texts the call screens show. Times arrive as seconds since the
 * epoch, or as milliseconds where timeInSeconds is false, and every path multiplies seconds by
 * 1000 for Calendar or SimpleDateFormat. Everything reads the device's default time zone and
 * locale at the moment of the call, so the same time can read differently on another device. Day
 * tests all go through isSameDate, and formatDate tries today before yesterday.
 */
package app.device

import android.content.Context
import cc.cans.canscloud.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Texts of call log times; every time is in seconds since the epoch, as the SIP core gives them.
 */
object CallLogFormatter {
    /**
     * A new Calendar for each call, in the default time zone; Calendar is mutable, so none is
     * shared.
     */
    private fun calendar(seconds: Long) = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }

    /**
     * A new SimpleDateFormat for each call, since one instance may not be used from two threads at
     * once; month names follow the device locale.
     */
    private fun format(seconds: Long, pattern: String) =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))

    fun isSameDate(first: Long, second: Long): Boolean {
        val a = calendar(first)
        val b = calendar(second)
        // Both year and day of year must match: the 1st of January of any two years both have day
        // 1.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Date holds milliseconds, so both values are cut to whole seconds first.
     */
    fun isSameDay(first: Date, second: Date): Boolean = isSameDate(first.time / 1000, second.time / 1000)

    /** Whether the time (in seconds, else milliseconds) is today, or yesterday. */
    fun isToday(time: Long, timeInSeconds: Boolean): Boolean =
        isSameDate(if (timeInSeconds) time else time / 1000, System.currentTimeMillis() / 1000)

    fun isYesterday(time: Long, timeInSeconds: Boolean): Boolean =
        isSameDate(if (timeInSeconds) time else time / 1000, System.currentTimeMillis() / 1000 - 24 * 60 * 60)

    /**
     * The time (in seconds, else milliseconds) as its date only ("06 May 2024") or date and time
     * ("06 May 2024 09:15"); short: "06/05/2024"; without year: "06 May".
     */
    fun format(time: Long, onlyDate: Boolean, timeInSeconds: Boolean, shortDate: Boolean, hideYear: Boolean): String {
        // Picks the date pattern: shortDate with hideYear gives "dd/MM", and onlyDate false then
        // appends " HH:mm" in 24-hour form.
        val date = if (shortDate) (if (hideYear) "dd/MM" else "dd/MM/yyyy") else (if (hideYear) "dd MMM" else "dd MMM yyyy")
        return format(if (timeInSeconds) time else time / 1000, if (onlyDate) date else "$date HH:mm")
    }

    /** "Today", "Yesterday" or the date, e.g. "06 May 2024". */
    fun formatDate(context: Context, seconds: Long): String {
        val now = System.currentTimeMillis() / 1000
        return when {
            isSameDate(seconds, now) -> context.getString(R.string.today)
            isSameDate(seconds, now - 24 * 60 * 60) -> context.getString(R.string.yesterday)
            else -> format(seconds, "dd MMM yyyy")
        }
    }

    /** e.g. "09:15". */
    fun formatTime(seconds: Long): String = format(seconds, "HH:mm")

    /** e.g. "06/05/2024 09:15". */
    fun formatStartDate(seconds: Long): String = format(seconds, "dd/MM/yyyy HH:mm")

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from an hour on. */
    fun formatDuration(seconds: Int): String {
        // Example: 3725 s gives hours 1, minutes 3725 % 3600 / 60 = 2 and rest 5, so "1:02:05";
        // 125 s gives "02:05".
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        // Locale.ROOT keeps ASCII digits whatever the device language.
        return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
        else String.format(Locale.ROOT, "%02d:%02d", minutes, rest)
    }
}
