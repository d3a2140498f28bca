/*
 * Exposes the app's settings as properties over one private SharedPreferences file. Each getter
 * reads the stored value or its own default, and each setter writes through apply(), which updates
 * memory at once and saves to disk in the background. Properties declared val have no setter here,
 * so they only show what is already stored or their default. When no Okta discovery URI is stored,
 * it is built from the current domain, so changing the domain changes it. The echo canceller delay
 * comes from the SIP core's config, not from these preferences.
 */
package cc.cans.canscloud.core

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import cc.cans.canscloud.LinphoneApplication

/**
 * The app's own settings, kept in its shared preferences.
 */
class CorePreferences(private val context: Context) {
    /**
     * MODE_PRIVATE keeps the file to this app. Every CorePreferences built from any Context of the
     * app opens the same file under this name, so their reads and writes see each other.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("core_preferences", Context.MODE_PRIVATE)

    /** True until onboarding's READ_PHONE_STATE page is handled; a fresh install has asked nothing yet. */
    var phoneStatePermissionRequested: Boolean
        get() = prefs.getBoolean("phone_state_permission_requested", true)
        set(value) = prefs.edit().putBoolean("phone_state_permission_requested", value).apply()

    /** True until onboarding's POST_NOTIFICATIONS page is handled; a fresh install has asked nothing yet. */
    var notificationPermissionRequested: Boolean
        get() = prefs.getBoolean("notification_permission_requested", true)
        set(value) = prefs.edit().putBoolean("notification_permission_requested", value).apply()

    /**
     * Reads false until a setter has stored a value, as startAtBoot below does.
     */
    var autoAnswerIncomingCalls: Boolean
        get() = prefs.getBoolean("auto_answer_incoming_calls", false)
        set(value) = prefs.edit().putBoolean("auto_answer_incoming_calls", value).apply()

    /**
     * False on a fresh install; the value only records the choice for whatever code reads it.
     */
    var startAtBoot: Boolean
        get() = prefs.getBoolean("start_at_boot", false)
        set(value) = prefs.edit().putBoolean("start_at_boot", value).apply()

    /** Debug logs. */
    var debug: Boolean
        get() = prefs.getBoolean("debug", false)
        set(value) = prefs.edit().putBoolean("debug", value).apply()

    /** The app's ringtone file; null for none chosen. */
    var ringtone: String?
        get() = prefs.getString("ringtone", null)
        set(value) = prefs.edit().putString("ringtone", value).apply()

    /** Keeps the app running in a foreground service. */
    var backgroundMode: Boolean
        get() = prefs.getBoolean("background_mode", false)
        set(value) = prefs.edit().putBoolean("background_mode", value).apply()

    /**
     * Unlike most switches here, call waiting defaults to on: true is read until it is stored as
     * false.
     */
    var callWaiting: Boolean
        get() = prefs.getBoolean("call_waiting", true)
        set(value) = prefs.edit().putBoolean("call_waiting", value).apply()

    /**
     * Milliseconds a contact search may run before the list shows it is still searching.
     */
    val syncDelay: Long
        get() = prefs.getLong("sync_delay", 200L)

    /**
     * Read-only here with a false default, so it reads false unless a value is already stored
     * under the key.
     */
    val videoDisabled: Boolean
        get() = prefs.getBoolean("video_disabled", false)

    /** The saved sign-in's company domain, user name and password; empty when none. */
    var domain: String
        get() = prefs.getString("domain", "")!!
        set(value) = prefs.edit().putString("domain", value).apply()

    /**
     * Like domain and password, the !! cannot fail for a missing key, because getString then
     * returns the non-null default "".
     */
    var username: String
        get() = prefs.getString("username", "")!!
        set(value) = prefs.edit().putString("username", value).apply()

    /**
     * An empty string, not null, marks that no password is saved, so an emptiness check tells
     * whether one exists.
     */
    var password: String
        get() = prefs.getString("password", "")!!
        set(value) = prefs.edit().putString("password", value).apply()

    /**
     * Port of the company server (its SIP registrar and mobile API), which the token sign-in adds
     * to the company domain.
     */
    var serverPort: Int
        get() = prefs.getInt("server_port", 8446)
        set(value) = prefs.edit().putInt("server_port", value).apply()

    /** The SIP domain the app comes with; "" for none. */
    val defaultDomain: String
        get() = prefs.getString("default_domain", "")!!

    /** Set once a sign-in has gone through onboarding. */
    var isOnboardingDone: Boolean
        get() = prefs.getBoolean("onboarding_done", false)
        set(value) = prefs.edit().putBoolean("onboarding_done", value).apply()

    /** Calls go through Android's Telecom framework. */
    var telecomManagerEnabled: Boolean
        get() = prefs.getBoolean("telecom_manager_enabled", false)
        set(value) = prefs.edit().putBoolean("telecom_manager_enabled", value).apply()

    /**
     * Read-only and false by default; unlike telecomManagerEnabled, it has no setter in this
     * class.
     */
    val telecomManagerDisabledByUser: Boolean
        get() = prefs.getBoolean("telecom_manager_disabled_by_user", false)

    /** How the user signed in: "OKTA" for the company's single sign-on. */
    var loginType: String
        get() = prefs.getString("login_type", "")!!
        set(value) = prefs.edit().putString("login_type", value).apply()

    /** The single sign-on session's tokens. */
    var accessToken: String
        get() = prefs.getString("access_token", "")!!
        set(value) = prefs.edit().putString("access_token", value).apply()

    /**
     * The company's Okta application. The tree holds no values for it: the issuer is taken to be
     * the company domain, with the standard discovery document.
     */
    val oktaDiscoveryUri: String
        get() = prefs.getString("okta_discovery_uri", null) ?: "https://$domain/.well-known/openid-configuration"

    /**
     * Falls back to a fixed client id when none is stored, so the sign-on has a value even with no
     * Okta settings saved.
     */
    val oktaClientId: String
        get() = prefs.getString("okta_client_id", "canscloud")!!

    /**
     * Both redirect URIs fall back to fixed values, in a scheme named like the app's package, when
     * none is stored.
     */
    val oktaRedirectUri: String
        get() = prefs.getString("okta_redirect_uri", "cc.cans.canscloud:/callback")!!

    val oktaEndSessionRedirectUri: String
        get() = prefs.getString("okta_end_session_redirect_uri", "cc.cans.canscloud:/logout")!!

    /**
     * The refresh and id tokens read "" when none is stored, like accessToken; writing "" back
     * makes them read as absent again.
     */
    var refreshToken: String
        get() = prefs.getString("refresh_token", "")!!
        set(value) = prefs.edit().putString("refresh_token", value).apply()

    var idToken: String
        get() = prefs.getString("id_token", "")!!
        set(value) = prefs.edit().putString("id_token", value).apply()

    /** Set when the side menu has a navigation to run the next time it is shown. */
    var navigationPending: Boolean
        get() = prefs.getBoolean("navigation_pending", false)
        set(value) = prefs.edit().putBoolean("navigation_pending", value).apply()

    /**
     * False by default; it is stored and read separately from backgroundMode, so the two can
     * differ.
     */
    var isNeedBackgroundService: Boolean
        get() = prefs.getBoolean("need_background_service", false)
        set(value) = prefs.edit().putBoolean("need_background_service", value).apply()

    /** Whether the app checks if Android still optimises its battery use, and the last answer. */
    val batteryOptimizationCheckEnabled: Boolean
        get() = prefs.getBoolean("battery_optimization_check_enabled", true)

    /**
     * Defaults to true, so battery optimisation reads as still active until an answer is stored.
     */
    var batteryOptimizationsActive: Boolean
        get() = prefs.getBoolean("battery_optimizations_active", true)
        set(value) = prefs.edit().putBoolean("battery_optimizations_active", value).apply()

    /** Set once the app has opened Android's battery optimisation settings for the user. */
    var batteryOptimizationAsked: Boolean
        get() = prefs.getBoolean("battery_optimization_asked", false)
        set(value) = prefs.edit().putBoolean("battery_optimization_asked", value).apply()

    /** Where the debug logs are sent; empty until the user sets it. */
    var logsServerUrl: String
        get() = prefs.getString("logs_server_url", "")!!
        set(value) = prefs.edit().putString("logs_server_url", value).apply()

    /** Contacts settings: a contact's organisation is shown (on by default). */
    var showOrganization: Boolean
        get() = prefs.getBoolean("display_contact_organization", true)
        set(value) = prefs.edit().putBoolean("display_contact_organization", value).apply()

    /** Contacts settings: the friends' presence is written into the phone's contacts. */
    var storePresenceInNativeContact: Boolean
        get() = prefs.getBoolean("store_presence_in_native_contact", false)
        set(value) = prefs.edit().putBoolean("store_presence_in_native_contact", value).apply()

    /** Contacts settings: contacts are offered as launcher shortcuts. */
    var contactsShortcuts: Boolean
        get() = prefs.getBoolean("contact_shortcuts", false)
        set(value) = prefs.edit().putBoolean("contact_shortcuts", value).apply()

    /** A device that folds: it has a hinge angle sensor. */
    fun isFoldable() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /** The echo canceller's delay in milliseconds as the SIP core stored it at calibration, or 0. */
    fun getEchoCancellerCalibration() = LinphoneApplication.coreContext.core.config.getInt("sound", "ec_delay", 0)

    /** The audio page's feature switch; off unless set. */
    fun isFeatureEnabled() = prefs.getBoolean("feature_enabled", false)

    /** Variable bitrate for the codecs that offer it. */
    fun setVbrEnabled(enabled: Boolean) = prefs.edit().putBoolean("vbr_enabled", enabled).apply()
}
