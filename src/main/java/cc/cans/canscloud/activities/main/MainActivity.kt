/*
 * Hosts the main navigation and the drawer, with SharedMainViewModel bound to the layout. Open
 * events from the model open the drawer, and a drawer listener adds a back callback on opening and
 * removes it on closing. Remote config is checked on every onCreate, and its result may show an
 * update dialog. Fragments reach the tab switch and the snack bar through showMainTab and
 * SnackBarActivity.
 */
package cc.cans.canscloud.activities.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.databinding.MainActivityBinding
import app.model.ForceUpdate
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.BaseActivity
import cc.cans.canscloud.activities.SnackBarActivity
import cc.cans.canscloud.data.services.DataForceService
import com.google.android.material.snackbar.Snackbar
import dialog.ButtonText
import x3.SharedMainViewModel

/**
 * The launcher screen: status bar, the tabs' navigation host and the tab bar. It shares
 * SharedMainViewModel with every screen it hosts and checks for a forced update when it starts.
 */
class MainActivity : BaseActivity(), SnackBarActivity {
    private lateinit var binding: MainActivityBinding
    private lateinit var sharedViewModel: SharedMainViewModel

    /** Back while the drawer is open closes the drawer only. */
    private val closeDrawer = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.layoutDrawer.closeDrawer(GravityCompat.START)
            // Also removed right after use, so the next back press goes to the screens even before
            // onDrawerClosed fires.
            remove()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this

        sharedViewModel = ViewModelProvider(this)[SharedMainViewModel::class.java]
        binding.setMainModel(sharedViewModel)
        sharedViewModel.openEvents.observe(this) { it.consume { binding.layoutDrawer.openDrawer(GravityCompat.START) } }
        // Added on each opening, so that it comes before the callbacks of the screens shown since.
        binding.layoutDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) = onBackPressedDispatcher.addCallback(this@MainActivity, closeDrawer)
            override fun onDrawerClosed(drawerView: View) = closeDrawer.remove()
        })
        sharedViewModel.forcedUpdateData.observe(this) { showUpdateMessage(it) }
        sharedViewModel.checkRemoteConfig()
    }

    /** Remote Config's update message: "force" can't be dismissed, "noforce" can, "noupdate" shows none. */
    private fun showUpdateMessage(data: DataForceService) {
        val force = data.statusUpdate == ForceUpdate.FORCE.value
        // Only the two known statuses go on; any other value shows nothing.
        if (!force && data.statusUpdate != ForceUpdate.NO_FORCE.value) return
        // A forced message has no button and can't be cancelled, so it stays over the app; a
        // non-forced one gets an OK button that just closes it.
        AlertDialog.Builder(this).setTitle(data.titleMessage).setMessage(data.bodyMessage).setCancelable(!force)
            .apply { if (!force) setPositiveButton(ButtonText.OkTxt.text, null) }.show()
    }

    /** Shows the main tab whose destination id is given. */
    fun showMainTab(tab: Int) {
        // Navigates without navigateToTab's single-top and pop-up options, so each call adds the
        // tab to the back stack.
        findNavController(R.id.nav_host_fragment).navigate(tab)
    }

    /** Shows the message (a string id) for a while at the bottom of the screen. */
    override fun showSnackBar(resourceId: Int) {
        Snackbar.make(binding.root, resourceId, Snackbar.LENGTH_LONG).show()
    }
}
