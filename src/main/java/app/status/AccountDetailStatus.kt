/*
 * English lines fixed in code, pairing by name with the NoSignIn and NoDefault titles of
 * AccountStatus.
 */
package app.status

/**
 * The line under the account row's title when there is no account to show.
 */
enum class AccountDetailStatus(val value: String) {
    NoSignIn("Add an account to sign in"),
    NoDefault("Choose a default account")
}
