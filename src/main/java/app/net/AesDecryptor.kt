/*
 * Decrypts Base64 text laid out as a 16-byte CBC IV followed by the cipher text, with the key
 * below; every failure along the way gives null.
 */
package app.net

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the user credentials of the token sign-in: Base64 of a 16-byte IV followed by the
 * AES-256-CBC (PKCS5 padding) cipher text, under the key shared with the company server.
 */
object AesDecryptor {
    /**
     * Its UTF-8 bytes are the key as they stand, with no derivation. AES takes only 16, 24 or 32
     * bytes, so the length sets the key size, and any other length fails init and gives null.
     */
    private const val KEY = "stub-aes-key-0123456789abcdefghi"

    /** The plain text, or null when the data can't be read or opened. */
    fun decrypt(data: String): String? {
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The IV is read from bytes 0 to 15; data shorter than 16 bytes throws here and ends
            // as null.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(bytes, 0, 16))
            // Decrypts from byte 16 to the end. A wrong key or damaged data most often fails the
            // padding check, but can also give garbled text.
            String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
        } catch (e: Exception) {
            // Any exception, bad Base64 included, ends as null, so the caller can't tell the
            // causes apart.
            null
        }
    }
}
