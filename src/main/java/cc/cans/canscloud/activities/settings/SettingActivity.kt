/*
 * Hosts the settings screen: it inflates the setting_activity layout with data binding and binds
 * PageState as the presenter and SharedMainViewModel as the view model, with all view models
 * scoped to this activity. On every resume it can refresh the stored battery-optimization flag
 * from the system power manager. It also provides the snackbar callbacks of AssistantView, which
 * show their messages on the coordinator view.
 */
package cc.cans.canscloud.activities.settings

import android.os.Bundle
import android.os.PowerManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import assistant.AssistantViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.AssistantView
import cc.cans.canscloud.activities.BaseActivity
import com.google.android.material.snackbar.Snackbar
import app.databinding.CoordinatorBinding
import org.linphone.core.tools.Log
import x3.SharedMainViewModel
import app.viewmodel.PageState

class SettingActivity : BaseActivity(), AssistantView {
    private lateinit var binding: CoordinatorBinding
    private lateinit var viewModel: PageState
    private lateinit var sharedMainViewModel: SharedMainViewModel
    private lateinit var settingsViewModel: AssistantViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.setting_activity)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this

        // ViewModelProvider(this) scopes each view model to this activity, so the instances
        // survive configuration changes.
        settingsViewModel = ViewModelProvider(this).get(AssistantViewModel::class.java)
        sharedMainViewModel = ViewModelProvider(this).get(SharedMainViewModel::class.java)

        viewModel = ViewModelProvider(this).get(PageState::class.java)
        binding.presenter = viewModel


        binding.viewModel = sharedMainViewModel
    }

    private fun updateBatteryOptimization() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // The stored flag is the inverse of the system answer: it is true while the package is not
        // exempt from battery optimizations.
        LinphoneApplication.corePreferences.batteryOptimizationsActive =
            !powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    override fun onResume() {


        super.onResume()

        // The check runs again on every resume, so a change made in system settings while the
        // screen was away is picked up, and it is skipped entirely when the check is turned off in
        // preferences.
        if (LinphoneApplication.corePreferences.batteryOptimizationCheckEnabled) {
            updateBatteryOptimization()
        }
    }

    override fun onPause() {
        Log.i("[life cycle] A onPause")
        super.onPause()
    }

    override fun onStop() {
        Log.i("[life cycle] A onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Log.i("[life cycle] A onDestroy")
        super.onDestroy()
    }

    override fun showSnackbarMessage(message: String) {
        // Both snackbar methods look up the view with id coordinator, so that view must exist in
        // the inflated layout.
        Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_LONG).show()
    }

    override fun showSnackbar(messageResource: Int) {
        Snackbar.make(findViewById(R.id.coordinator), messageResource, Snackbar.LENGTH_LONG).show()
    }
}
