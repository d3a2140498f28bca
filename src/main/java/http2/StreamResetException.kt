package http2

import java.io.IOException

/**
 * Exposes errorCode as a field and also embeds it in the message text.
 */
class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
