/*
 * Hosts the About screen. onCreate inflates the about_activity layout through data binding and
 * ties the binding to this activity's lifecycle. It then obtains activity-scoped view models and
 * locates the fragment container view. The pause, stop and destroy overrides only log the
 * lifecycle step before passing it on to the base class.
 */
package cc.cans.canscloud.activities.about

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentContainerBinding
import app.settings.ServerConfigViewModel
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity
import org.linphone.core.tools.Log
import x3.SharedMainViewModel

class AboutActivity : BaseActivity(){
    private lateinit var binding: FragmentContainerBinding

    private lateinit var viewModel: ServerConfigViewModel
    private lateinit var sharedViewModel: SharedMainViewModel

    private lateinit var hostFragment: FragmentContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView attaches the layout and returns its binding, so views are only looked up
        // after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.about_activity)
        binding.lifecycleOwner = this

        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes and are cleared when it finishes.
        viewModel = ViewModelProvider(this)[ServerConfigViewModel::class.java]
        sharedViewModel = ViewModelProvider(this)[SharedMainViewModel::class.java]

        hostFragment = findViewById(R.id.about_host_fragment)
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
}
