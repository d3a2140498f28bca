/*
 * Lists three audio codecs: G.711 A-law, G.711 µ-law and Opus.
 */
package app.model

enum class AudioCodec {
    PCMA,
    PCMU,
    OPUS,
}
