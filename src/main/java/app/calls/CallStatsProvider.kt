/*
 * Process-wide mutable holder of the latest audio statistics strings. TextViewModel writes one
 * field on each row update, and every field starts null.
 */
package app.calls

/**
 * The latest audio statistics of the call, as the statistics rows last showed them; cleared when a
 * call ends.
 */
object CallStatsProvider {
    var capture: String? = null
    var playback: String? = null
    var payload: String? = null
    var encoder: String? = null
    var decoder: String? = null
    var downloadBandwidth: String? = null
    var uploadBandwidth: String? = null
    var ice: String? = null
    var ipFamily: String? = null
    var senderLoss: String? = null
    var receiverLoss: String? = null
    var jitter: String? = null
}
