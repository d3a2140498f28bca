/*
 * Drives the onboarding pages that a sign-in starts, granting each permission as it is asked for.
 * allow plays the system's part: it checks which permission the activity asked for, grants it in
 * the shadow application and delivers a granted answer, after which the pager must move on. The
 * last Finish opens the finish screen, whose button must save startAtBoot and backgroundMode and
 * close the activity.
 */
package signin

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import app.databinding.OnboardingFinishBinding
import app.databinding.OnboardingFragmentBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.onboarding.OnBoardingActivity
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val server = startCompany()
    private val preferences get() = LinphoneApplication.corePreferences

    @After fun tearDown() = endCompany(server)

    /** The system asks the user for the permission last requested, and the user allows it. */
    private fun allow(activity: Activity, permission: String) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.take(1))
        // The permissions are granted before the answer is delivered, so any permission check the
        // activity makes in its result handler sees them held.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // As Android's own delivery of the answer does, the request is no longer pending.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
    }

    @Test fun pagesAskThePermissionsInTurnAndFinishAppliesTheServerSettings() {
        val intent = nextStarted(signIn("ann").first)
        // The activity is built from the sign-in's intent, so it carries the onBoardings pages
        // listed there.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        idle()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.nav_onboard_host_fragment)!!
        val view = DataBindingUtil.getBinding<OnboardingFragmentBinding>(pages.requireView())!!
        assertEquals(3, view.mPager.adapter!!.itemCount)

        // On page 0, Finish asks for READ_PHONE_STATE instead of leaving; on page 1 it asks for
        // POST_NOTIFICATIONS.
        view.mFinishButton.performClick()
        allow(activity, Manifest.permission.READ_PHONE_STATE)
        assertEquals(1, view.mPager.currentItem)
        view.mFinishButton.performClick()
        allow(activity, Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(2, view.mPager.currentItem)

        // startAtBoot is checked false first, to show that the later true comes from the finish
        // button.
        assertFalse(preferences.startAtBoot)
        view.mFinishButton.performClick()
        idle()
        // The fragment is looked up again because the host now shows the finish fragment in place
        // of the pager.
        val finish = activity.supportFragmentManager.findFragmentById(R.id.nav_onboard_host_fragment)!!
        DataBindingUtil.getBinding<OnboardingFinishBinding>(finish.requireView())!!.button.performClick()
        assertTrue(preferences.startAtBoot)
        assertTrue(preferences.backgroundMode)
        assertTrue(activity.isFinishing)
    }
}
