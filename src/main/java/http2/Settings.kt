package http2

/**
 * Settings describe characteristics of the sending peer, which are used by the receiving peer.
 */
class Settings {
  /**
   * Bit i is set once id i has been stored; values[i] only means something when that bit is set.
   */
  private var presentBits = 0
  private val values = IntArray(COUNT)

  /**
   * Does not check presence: an unset id reads 0, and an id outside 0 until 10 throws.
   */
  fun getValue(id: Int): Int = values[id]

  /**
   * Returns -1 when no header table size has been set.
   */
  fun getHeaderTableSize(): Int = if (presentBits and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1

  fun getMaxFrameSize(defaultValue: Int): Int = if (presentBits and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue

  fun getMaxConcurrentStreams(): Int = if (presentBits and (1 shl MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE

  fun getInitialWindowSize(): Int {
    // 65535 is used when the peer did not send a window size.
    return if (presentBits and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else 65535
  }

  fun isSet(id: Int): Boolean {
    val bit = 1 shl id
    return presentBits and bit != 0
  }

  /**
   * Ids set in other overwrite ours; ids other leaves unset keep their current value.
   */
  fun merge(other: Settings) {
    for (i in 0 until COUNT) {
      if (other.isSet(i)) {
        set(i, other.getValue(i))
      }
    }
  }

  operator fun set(id: Int, value: Int): Settings {
    // Ids outside 0 until 10 are dropped silently, so presentBits never has a bit above 9.
    if (id < 0 || id >= values.size) return this // Discard unknown settings.

    val bit = 1 shl id
    presentBits = presentBits or bit
    values[id] = value
    return this
  }

  /**
   * Counts distinct ids set. For example, setting ids 1 and 7 gives 2, and setting id 1 twice
   * still counts once.
   */
  fun size(): Int = Integer.bitCount(presentBits)

  companion object {
    /** Peer can read the header table sizes up to this value.  */
    private const val HEADER_TABLE_SIZE = 1

    /** Number of bytes the peer can send over an open stream before it must stop sending. */
    private const val INITIAL_WINDOW_SIZE = 7

    /** Number of streams the peer can open before it must close one to open another.  */
    private const val MAX_CONCURRENT_STREAMS = 4

    /** Largest frame the peer can accept.  */
    private const val MAX_FRAME_SIZE = 5

    private const val COUNT = 10
  }
}
