/*
 * Pins the recording file-name pattern and the call-log day formatting, with no UI involved.
 */
package recordings

import app.device.CallLogFormatter
import app.recordings.model.Recording
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RecordingsRulesTest {
    @Test fun recordingFileNamesAndTheListsDayLabels() {
        val names = listOf("Ann Lee_2024-05-07_10-00-00.wav", "a_b_2024-05-07_10-00-00.mkv", "notes.txt", "Ann_2024-05-07.wav", "Ann_2024-05-07_10-00-00.mp3")
        // Each name is matched with a directory prefix, so the pattern must accept a full path.
        // Names with both a date and a time part and a .wav or .mkv extension match, even when the
        // leading name itself contains underscores. A name without a time part, a .mp3 file and a
        // plain name fail.
        assertEquals(listOf(true, true, false, false, false), names.map { Recording.pattern().matcher("/r/$it").matches() })

        val now = System.currentTimeMillis()
        // Exactly one day earlier: 24 × 60 × 60 × 1000 = 86,400,000 ms before now.
        val dayBefore = now - 24 * 60 * 60 * 1000
        assertEquals(listOf(true, false, true), listOf(CallLogFormatter.isToday(now, false), CallLogFormatter.isToday(dayBefore, false), CallLogFormatter.isYesterday(dayBefore, false)))
        val may7 = Calendar.getInstance().apply { set(2024, Calendar.MAY, 7, 10, 0) }.timeInMillis
        assertEquals("07 May 2024", CallLogFormatter.format(may7, true, false, false, false))
    }
}
