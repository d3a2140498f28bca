/*
 * Hosts the onboarding flow. It inflates onboarding_activity with data binding, paints the
 * navigation and status bars white, and adds an OnBoardingFragment into nav_onboard_host_fragment.
 * The intent's onBoardings and dataExtension serializable extras are copied under the same keys
 * into the fragment's arguments, so the fragment reads them from its arguments rather than from
 * the intent.
 */
package cc.cans.canscloud.activities.onboarding

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.onboarding.fragments.OnBoardingFragment
import app.databinding.EmptyBinding
import onboarding.OnBoardingViewModel

class OnBoardingActivity : AppCompatActivity() {
    private lateinit var binding: EmptyBinding

    private var viewModel: OnBoardingViewModel = OnBoardingViewModel()

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114 to get a brightness from 0 to 255, and
     * takes darkness as 1 minus brightness over 255. It returns true when darkness is at least
     * 0.5. For #FFFFFF the brightness is 255 and the darkness 0, so it returns false.
     */
    private fun isLightColor(activity: Activity, color: Int): Boolean {
        val darkness: Double = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }

    private fun setStatusBarAppearance(activity: Activity, color: Int) {
        val flags: Int? = activity.window?.decorView?.systemUiVisibility
        if (flags != null) {
            // A true result clears the light-status-bar flag and a false one sets it. With the
            // white color passed from onCreate the flag is set, so the status bar icons draw dark.
            activity.window?.decorView?.systemUiVisibility = if (isLightColor(activity, color)) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        activity.window?.statusBarColor = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_activity)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)

        window.navigationBarColor = resources.getColor(R.color.white)

        setStatusBarAppearance(
            this,
            Color.parseColor("#FFFFFF")
        )

        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val onBoardingFragment = OnBoardingFragment()
        val bundle = Bundle()
        bundle.putSerializable("onBoardings", intent.getSerializableExtra("onBoardings"))
        bundle.putSerializable("dataExtension", intent.getSerializableExtra("dataExtension"))
        onBoardingFragment.setArguments(bundle)
        fragmentTransaction.add(
            R.id.nav_onboard_host_fragment,
            onBoardingFragment
        )
        fragmentTransaction.commit()


    }
}
