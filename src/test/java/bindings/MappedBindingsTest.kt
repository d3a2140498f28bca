package bindings

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cc.cans.canscloud.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mapper gives each of these layouts its built binding class, as the app inflates them. */
@RunWith(RobolectricTestRunner::class)
class MappedBindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.assistant_top_bar_fragment to "ImageButtonBinding",
            R.layout.main_calling_fragment to "MainActivityBinding2",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }
}
