package cc.cans.canscloud.activities.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.databinding.MainActivityBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity
import cc.cans.canscloud.activities.SnackBarActivity
import com.google.android.material.snackbar.Snackbar
import x3.SharedMainViewModel

/**
 * The launcher screen: status bar, the tabs' navigation host and the tab bar. It shares
 * SharedMainViewModel with every screen it hosts and checks for a forced update when it starts.
 */
class MainActivity : BaseActivity(), SnackBarActivity {
    private lateinit var binding: MainActivityBinding
    private lateinit var sharedViewModel: SharedMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this

        sharedViewModel = ViewModelProvider(this)[SharedMainViewModel::class.java]
        binding.setMainModel(sharedViewModel)
        sharedViewModel.checkRemoteConfig()
    }

    /** Shows the main tab whose destination id is given. */
    fun showMainTab(tab: Int) {
        findNavController(R.id.nav_host_fragment).navigate(tab)
    }

    /** Shows the message (a string id) for a while at the bottom of the screen. */
    override fun showSnackBar(resourceId: Int) {
        Snackbar.make(binding.root, resourceId, Snackbar.LENGTH_LONG).show()
    }
}
