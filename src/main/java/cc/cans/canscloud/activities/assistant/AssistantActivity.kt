/*
 * Hosts the assistant flow and acts as its AssistantView, showing snackbar feedback anchored to
 * the coordinator layout. onCreate binds the assistant_activity layout and creates activity-scoped
 * assistant and shared view models. It exposes the shared one to the layout as bottomModel,
 * captures the coordinator and switches off the background-service preference. The remaining
 * lifecycle overrides only log.
 */
package cc.cans.canscloud.activities.assistant

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.MainCoordinatorBinding
import assistant.AssistantViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.AssistantView
import cc.cans.canscloud.activities.BaseActivity
import com.google.android.material.snackbar.Snackbar
import org.linphone.core.tools.Log
import x3.SharedMainViewModel

class AssistantActivity : BaseActivity(), AssistantView {
    private lateinit var binding: MainCoordinatorBinding

    private lateinit var assistantViewModel: AssistantViewModel
    private lateinit var sharedViewModel: SharedMainViewModel

    private lateinit var coordinatorLayout: CoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.assistant_activity)
        binding.lifecycleOwner = this

        assistantViewModel = ViewModelProvider(this)[AssistantViewModel::class.java]
        sharedViewModel = ViewModelProvider(this)[SharedMainViewModel::class.java]
        // Exposes the activity-scoped shared view model to the layout's binding expressions under
        // the name bottomModel.
        binding.bottomModel = sharedViewModel

        // showSnackbar and showSnackbarMessage need this set; calling them before onCreate reaches
        // here throws UninitializedPropertyAccessException.
        coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator)
        // This runs on every creation of the activity, so entering the assistant always clears the
        // background-service flag in the shared core preferences.
        LinphoneApplication.corePreferences.isNeedBackgroundService = false
    }

    override fun onDestroy() {
        Log.i("[life cycle] A onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        Log.i("[life cycle] A onPause")

        super.onPause()
    }

    override fun onStop() {
        Log.i("[life cycle] A onStop")
        super.onStop()
    }

    /**
     * messageId is a string resource id, and the long-duration snackbar is anchored to the
     * coordinator so it is placed within that layout.
     */
    override fun showSnackbar(messageId: Int) {
        Snackbar.make(coordinatorLayout, messageId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Same as showSnackbar, but it takes text that is already resolved instead of a resource id.
     */
    override fun showSnackbarMessage(message: String) {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }
}
