/*
 * Lines shown under the onboarding pages, fixed in English; each constant shares its name with a
 * page of OnBoardingPage.
 */
package app.onboarding

enum class OnBoardingDescription(val value: String) {
    PhoneCalls("Allow phone calls."),
    Notifications("Allow notifications."),
    ExtensionSettings("Apply the extension settings.")
}
