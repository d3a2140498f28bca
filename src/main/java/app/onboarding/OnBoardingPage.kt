/*
 * Page titles fixed in English in code; only three of these pages have a line in
 * OnBoardingDescription.
 */
package app.onboarding

/**
 * Onboarding page titles. Proxy is the same text as the proxy dialog's title, which the status
 * bar matches.
 */
enum class OnBoardingPage(val value: String) {
    PhoneCalls("Phone Calls"),
    Notifications("Notifications"),
    Proxy("Proxy"),
    CallWaiting("Call Waiting"),
    ExtensionSettings("Extension Settings")
}
