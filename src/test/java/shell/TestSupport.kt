/*
 * Two setup helpers for tests. The first briefly reports the VM as Dalvik while a Retrofit.Builder
 * is made, so Retrofit picks its Android platform. The second serves Remote Config values from a
 * temporary JSON file.
 */
package shell

import retrofit2.Retrofit

/**
 * On a device Retrofit sees the Dalvik VM and calls back on the main thread; so it does here.
 * Called before a test's first Retrofit use, since Retrofit settles this once.
 */
fun retrofitCallsBackOnTheMainThread() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    // The VM name is restored in finally, so the real name comes back even if making the builder
    // throws.
    try { Retrofit.Builder() } finally { System.setProperty("java.vm.name", vm) }
}

/** Points the Remote Config stand-in at a data file of [values] and lets the next app start fetch them. */
fun remoteConfigServes(vararg values: Pair<String, String>) {
    val file = java.io.File.createTempFile("remote_config", ".json").apply { deleteOnExit() }
    file.writeText(org.json.JSONObject(values.toMap()).toString())
    System.setProperty("remoteconfig.data", file.path)
    app.device.RemoteConfigState.setFetched(false)
}
