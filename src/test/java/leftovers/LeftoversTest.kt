/*
 * Tests small standalone pieces: URL encoding and decoding, a style attribute reader, image cache
 * keys that follow night mode, protobuf telemetry messages, a text view that narrows to its widest
 * wrapped line, and an edit text that reports only Ctrl+Enter. Each test builds its piece directly
 * on the Robolectric application context or a fresh activity, without the app's screens.
 */
package leftovers

import android.app.Activity
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import attrs.StyleAttributes
import cc.cans.canscloud.activities.main.chat.views.MultiLineWrapContentWidthTextView
import cc.cans.canscloud.activities.main.chat.views.RichEditText
import glide.signature.AppVersionSignature
import glide.signature.UiModeKey
import io.opentelemetry.proto.logs.v1.LogsData
import io.opentelemetry.proto.logs.v1.ResourceLogs
import io.opentelemetry.proto.metrics.v1.MetricsData
import io.opentelemetry.proto.metrics.v1.ResourceMetrics
import io.opentelemetry.proto.resource.v1.Resource
import listeners.ControlEnterListener
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import util.UrlCodec
import java.nio.ByteBuffer
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class LeftoversTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test fun urlCodecKeepsItsSafeCharactersAndRoundTrips() {
        // A space becomes %20, a plus becomes %2B and é becomes its two UTF-8 bytes, while @ : / [
        // ] are kept as they are.
        assertEquals("a%20b%2B%C3%A9@:/[]", UrlCodec.encode("a b+é@:/[]"))
        // Decoding turns + into a space and %2B into a plus, so only an encoded plus comes back as
        // a plus.
        assertEquals("a b+é", UrlCodec.decode("a+b%2B%C3%A9"))
        assertEquals("é", UrlCodec.decodeBuffer(ByteBuffer.wrap(byteArrayOf(0xC3.toByte(), 0xA9.toByte()))))
        try {
            // A lone first byte of a two-byte UTF-8 sequence is malformed, so decodeBuffer must
            // throw CharacterCodingException. Reaching the next line fails the test.
            UrlCodec.decodeBuffer(ByteBuffer.wrap(byteArrayOf(0xC3.toByte())))
            throw AssertionError("malformed UTF-8 passed")
        } catch (expected: java.nio.charset.CharacterCodingException) {
        }
    }

    @Test fun styleAttributesReadMaxSizeOnlyFromAGivenAttributeSet() {
        assertEquals(12, StyleAttributes(View(context), Robolectric.buildAttributeSet().addAttribute(cc.cans.canscloud.R.attr.maxSize, "12").build(), 0, 0).maxSize)
        // With no attribute set, maxSize falls back to Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, StyleAttributes(View(context), null, 0, 0).maxSize)
    }

    @Test fun uiModeKeyFollowsTheNightModeOnTopOfTheCachedVersionKey() {
        // obtain returns the same cached instance for the same context on every call.
        assertSame(AppVersionSignature.obtain(context), AppVersionSignature.obtain(context))
        // keyFor copies the current configuration and changes only the night bits of uiMode.
        fun keyFor(nightBits: Int) = UiModeKey.create(context.createConfigurationContext(Configuration(context.resources.configuration).apply {
            uiMode = nightBits or Configuration.UI_MODE_TYPE_NORMAL
        }))
        val day = keyFor(Configuration.UI_MODE_NIGHT_NO)
        assertEquals(day, keyFor(Configuration.UI_MODE_NIGHT_NO))
        assertNotEquals(day, keyFor(Configuration.UI_MODE_NIGHT_YES))
        // Key equality is not enough, so the bytes written into the disk-cache digest must differ
        // between day and night as well.
        fun digest(key: com.bumptech.glide.load.Key) = MessageDigest.getInstance("SHA-256").also { key.updateDiskCacheKey(it) }.digest().toList()
        assertNotEquals(digest(day), digest(keyFor(Configuration.UI_MODE_NIGHT_YES)))
    }

    @Test fun telemetryMessagesRoundTripInWireForm() {
        // The non-default count of 3 dropped attributes gives the resource actual bytes to encode.
        val resource = Resource.Builder().dropped_attributes_count(3).build()
        val logs = LogsData(listOf(ResourceLogs.Builder().resource(resource).schema_url("s").build()))
        assertEquals(logs, LogsData.ADAPTER.decode(LogsData.ADAPTER.encode(logs)))
        val metrics = MetricsData(listOf(ResourceMetrics.Builder().resource(resource).build()))
        val bytes = MetricsData.ADAPTER.encode(metrics)
        // encodedSize must predict exactly the length that encode produces.
        assertEquals(bytes.size, MetricsData.ADAPTER.encodedSize(metrics))
        // An unknown field 9 (varint 1) is kept through decoding and encoding.
        val withUnknown = bytes + "4801".decodeHex().toByteArray()
        assertEquals("4801".decodeHex(), MetricsData.ADAPTER.decode(withUnknown).unknownFields)
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun wrapContentTextViewShrinksToItsWidestLine() {
        val view = MultiLineWrapContentWidthTextView(context, null)
        view.text = "wrapped text wrapped text wrapped text wrapped text"
        // The width limit is the measured width of a prefix of the text, so the text must wrap
        // onto several lines.
        val atMost = View.MeasureSpec.makeMeasureSpec(view.paint.measureText("wrapped text wrapp").toInt(), View.MeasureSpec.AT_MOST)
        val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(atMost, any)
        // The first measure takes the full AT_MOST width. Only the second measure, after a layout
        // pass and forceLayout, narrows to the widest line.
        assertEquals(View.MeasureSpec.getSize(atMost), view.measuredWidth)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.forceLayout()
        view.measure(atMost, any)
        val widest = (0 until view.layout.lineCount).maxOf { view.layout.getLineWidth(it) }
        // The expected width is the widest line rounded up, plus the left and right padding. It
        // must end up below the limit.
        assertEquals(kotlin.math.ceil(widest).toInt() + view.totalPaddingLeft + view.totalPaddingRight, view.measuredWidth)
        assertTrue(view.measuredWidth < View.MeasureSpec.getSize(atMost))
    }

    @Test fun richEditTextSendsCtrlEnterOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val edit = RichEditText(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(FrameLayout(activity).apply { addView(edit) })
        var sent = 0
        edit.setControlEnterListener(object : ControlEnterListener {
            override fun onCtrlEnterPressed() { sent++ }
        })
        fun key(action: Int, code: Int) = edit.dispatchKeyEvent(KeyEvent(action, code))
        // Enter alone sends nothing, and Enter while Ctrl is held down sends once. After Ctrl is
        // released, Enter sends nothing again, so the view tracks whether Ctrl is held from the
        // key events it receives.
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)
        assertEquals(0, sent)
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT)
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)
        assertEquals(1, sent)
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_LEFT)
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)
        assertEquals(1, sent)
    }
}
