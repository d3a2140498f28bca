/*
 * Base for settings screens: it binds each screen to the activity-wide shared view model, picks
 * the forward transition from its network flag, and on every resume runs an Okta logout when that
 * login type is stored. On a successful logout the stored tokens are blanked and MainActivity is
 * relaunched as the root of a new task.
 */
package cc.cans.canscloud.activities.settings.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.main.MainActivity
import auth.OktaSessionHelper
import x3.SharedMainViewModel

abstract class GenericSettingFragment<T : ViewDataBinding> : GenericFragment<T>() {

    protected lateinit var sharedViewModel: SharedMainViewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Scoped to the activity, so every settings fragment in it gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedMainViewModel::class.java
        )
        // Forward animation is used only when the network flag is explicitly false
        setUseMaterialSharedAxisXForwardAnimation(sharedViewModel.networkFlag.value == false)
        super.onViewCreated(view, bundle)
    }

    //Session OKTA
    private fun restartMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK; together they make MainActivity the
        // sole activity of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity) {
            // Also closes activities below this one that share its affinity, and is skipped for
            // non-Activity contexts.
            context.finishAffinity()
        }
    }

    private fun sessionOKTA(activity: Activity){
        // IMPLEMENTACION OKTA LOGOUT
        if (LinphoneApplication.corePreferences.loginType == "OKTA") {
            // Passes an empty string when the back stack has no current entry; on failure nothing
            // is cleared or restarted.
            OktaSessionHelper.logout(findNavController().currentBackStackEntry?.id.orEmpty() , activity) { success ->
                if (success) {
                    LinphoneApplication.corePreferences.accessToken = ""
                    LinphoneApplication.corePreferences.refreshToken = ""
                    LinphoneApplication.corePreferences.idToken = ""
                    restartMainActivity(activity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Runs each time the fragment resumes, not just once.
        sessionOKTA(activity)
    }
}
