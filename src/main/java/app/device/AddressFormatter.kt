package app.device

import cc.cans.canscloud.LinphoneApplication

object AddressFormatter {
    /**
     * End-to-end encryption (LIME) is on only when the core's config names a LIME server.
     */
    fun isLimeEnabled(): Boolean {
        return !LinphoneApplication.coreContext.core.config.getString("lime", "lime_server_url", null).isNullOrEmpty()
    }
}
