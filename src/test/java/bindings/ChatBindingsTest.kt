package bindings

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FileNameBinding
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat bindings (group f): the mapper's classes, and the file viewer top bar's click rule. */
@RunWith(RobolectricTestRunner::class)
class ChatBindingsTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())
    private fun <T : ViewDataBinding> inflate(layout: Int) = DataBindingUtil.inflate<T>(inflater, layout, null, false)

    @Test fun mapperGivesTheChatLayoutsTheirBindings() {
        assertTrue(inflate<ViewDataBinding>(R.layout.file_viewer_top_bar_fragment) is FileNameBinding)
    }

    @Test fun fileViewerTopBarSendsIconClicksToPrimaryAndActionClicksToSecondary() {
        val binding = inflate<FileNameBinding>(R.layout.file_viewer_top_bar_fragment)
        val clicks = mutableListOf<String>()
        binding.setOnPrimaryClick { clicks += "primary" }
        binding.setOnSecondaryClick { clicks += "secondary" }
        binding.executePendingBindings()
        binding.rootLayout.getChildAt(0).performClick()
        binding.rootLayout.getChildAt(2).performClick()
        assertEquals(listOf("primary", "secondary"), clicks)
    }
}
