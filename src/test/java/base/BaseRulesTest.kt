/*
 * Checks small helpers one at a time: the stack's order and its empty pop, Base64 decoding and
 * what it rejects, the settings' defaults, storing and merging, and an event that hands out its
 * value once. Each test builds its own objects, so no state is shared and test order does not
 * matter.
 */
package base

import app.device.ConsumableEvent
import codec.Base64Codec
import http2.Settings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import util.ArrayStack

class BaseRulesTest {
    @Test fun arrayStackIsLastInFirstOutAndThrowsWhenEmpty() {
        // The capacity is 2 but there are three pushes, so the test expects the stack to grow
        // rather than drop an item or fail.
        val stack = ArrayStack<String>(2)
        stack.push("a"); stack.push("b"); stack.push("c")
        assertEquals("c", stack.pop())
        assertEquals("b", stack.pop())
        assertEquals("a", stack.pop())
        assertTrue(stack.isEmpty)
        assertThrows<IndexOutOfBoundsException> { stack.pop() }
    }

    @Test fun base64DecodesPaddedInputAndRejectsBadInput() {
        assertArrayEquals("Ma".toByteArray(), Base64Codec.decode("TWE=".toCharArray()))
        assertArrayEquals("Man".toByteArray(), Base64Codec.decode("TWFu".toCharArray()))
        // "an" needs "YW4=", so the test expects the range to start at offset 2 and span four
        // characters, skipping the leading "xx".
        assertArrayEquals("an".toByteArray(), Base64Codec.decodeRange("xxYW4=".toCharArray(), 2, 4))
        assertEquals(0, Base64Codec.decode(CharArray(0)).size)
        assertThrows<IllegalArgumentException> { Base64Codec.decode("TWE".toCharArray()) }
        assertThrows<IllegalArgumentException> { Base64Codec.decode("TW=u".toCharArray()) }
        assertThrows<IllegalArgumentException> { Base64Codec.decode("TWé=".toCharArray()) }
    }

    @Test fun settingsKeepDefaultsMergeAndDropUnknownIds() {
        val ours = Settings()
        assertEquals(-1, ours.getHeaderTableSize())
        assertEquals(65535, ours.getInitialWindowSize())
        assertEquals(Int.MAX_VALUE, ours.getMaxConcurrentStreams())
        assertEquals(16384, ours.getMaxFrameSize(16384))
        ours[1] = 4096
        ours[7] = 100
        // Id 12 is expected to be ignored: after three sets, size() counts only ids 1 and 7.
        ours[12] = 5
        assertEquals(2, ours.size())
        // Merging copies the other object's set ids: 7 is overwritten (100 becomes 200), 5 is
        // added and 1 keeps 4096, giving three ids.
        ours.merge(Settings().set(7, 200).set(5, 32768))
        assertEquals(4096, ours.getHeaderTableSize())
        assertEquals(200, ours.getInitialWindowSize())
        assertEquals(32768, ours.getMaxFrameSize(16384))
        assertEquals(3, ours.size())
        assertFalse(ours.isSet(4))
    }

    @Test fun consumableEventHandsItsValueOutOnce() {
        val event = ConsumableEvent(42)
        val seen = mutableListOf<Int>()
        event.consume { seen += it }
        event.consume { seen += it }
        assertEquals(listOf(42), seen)
    }

    /**
     * reified lets the catch test the thrown object against E at run time; a block that throws
     * nothing ends in the AssertionError below.
     */
    private inline fun <reified E : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (e is E) return
            // Any other throwable, including a failed assertion inside the block, propagates
            // unchanged.
            throw e
        }
        throw AssertionError("expected " + E::class.java.simpleName)
    }
}
