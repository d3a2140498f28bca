/*
 * The onboarding's button text, fixed in English in code rather than read from string resources.
 */
package app.onboarding

enum class OnBoardingButton(val value: String) {
    NextText("Next")
}
