/*
 * Callback an account row invokes with its profile, which may be null.
 */
package account

/**
 * What an account row does when its profile is tapped.
 */
interface AccountActions {
    fun onProfileClicked(profile: String?)
}
