/*
 * Shows the About page inside the About activity. Once the view exists, it binds a server-config
 * view model, sets the top bar titles and fills the subtitle with the app version. Tapping the top
 * bar leaves the screen through goBack.
 */
package cc.cans.canscloud.activities.about.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MenuBinding
import app.settings.ServerConfigViewModel
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.fragments.SecureFragment

class AboutFragment : SecureFragment<MenuBinding>() {
    private lateinit var viewModel: ServerConfigViewModel

    override fun getLayoutId(): Int = R.layout.about_fragment

    override fun goBack() {
        // Finishing the host activity closes the whole About screen, and the slide transition
        // requested right after applies to that exit.
        requireActivity().finish()

        activity?.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // This view model is scoped to the fragment, so it is a separate instance from the one
        // AboutActivity creates.
        viewModel = ViewModelProvider(this)[ServerConfigViewModel::class.java]
        binding.viewModel = viewModel
        binding.topBar.setTitles("About","Menu")

        binding.topBar.binding.setClickListener {
            goBack()
        }

        // For example, an appVersionName of 1.2 yields "CANS Cloud V1.2".
        binding.subtitleText.text = "CANS Cloud V" + viewModel.appVersionName
    }
}
