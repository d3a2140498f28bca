// Stand-in for Firebase Remote Config (not served by any registry). Its server is a data file:
// fetchAndActivate reads the JSON object in stubs/firebase/remote_config.json (or the file that the
// system property "remoteconfig.data" names) and activates its values; a key the file lacks answers
// the in-app default (setDefaultsAsync), else "". A file that can't be read fails the fetch.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    /** Accepted and done with: the data file is read at each fetch. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** The in-app defaults; the app sets none today. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Reads the data file's values and activates them: true when they differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> = try {
        // The file is read on every call, ignoring minimumFetchIntervalInSeconds, whereas Firebase
        // serves cached values until that interval has passed.
        val json = JSONObject(File(System.getProperty("remoteconfig.data", "stubs/firebase/remote_config.json")).readText())
        val fetched = json.keys().asSequence().associateWith { json.get(it).toString() }
        val changed = fetched != active
        active.clear()
        active.putAll(fetched)
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
