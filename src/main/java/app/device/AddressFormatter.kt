/*
 * Helpers that turn call addresses and logs into what the history shows, and that read one setting
 * from the core's config.
 */
package app.device

import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address
import org.linphone.core.CallLog

object AddressFormatter {
    /** How an address reads to the user: its display name, else its username, else its URI. */
    fun format(address: Address?): String =
        address?.displayName ?: address?.username ?: address?.asStringUriOnly().orEmpty()

    /**
     * End-to-end encryption (LIME) is on only when the core's config names a LIME server.
     */
    fun isLimeEnabled(): Boolean {
        return !LinphoneApplication.coreContext.core.config.getString("lime", "lime_server_url", null).isNullOrEmpty()
    }

    /** The history lists only calls with someone: a remote address with a user part. */
    fun isVisible(callLog: CallLog): Boolean {
        return !callLog.remoteAddress.username.isNullOrEmpty()
    }

    /** The address's display name, else its user part, else the whole address; empty for none. */
    fun getDisplayName(address: Address?): String {
        // Unlike format, which runs the same chain, the null check comes first; an empty display
        // name is non-null and so is kept instead of falling back to the username.
        if (address == null) return ""
        return address.displayName ?: address.username ?: address.asStringUriOnly()
    }
}
