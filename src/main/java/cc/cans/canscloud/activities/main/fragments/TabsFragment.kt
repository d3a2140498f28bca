/*
 * Drives a bottom tab bar that follows the navigation graph and passes tab taps to shared
 * view-model state. The fragment listens for destination changes only between onStart and onStop.
 * Each change first clears every tab's selection and highlight, then marks the matching tab, or
 * hides the bar and raises the search flag for any other destination. Tab click listeners post
 * ConsumableEvent values carrying destination ids onto the activity-scoped SharedMainViewModel.
 * The tab container gets a software-rendered rounded, blurred shadow built in onViewCreated.
 */
package cc.cans.canscloud.activities.main.fragments

import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.databinding.MainMenuBinding3
import app.device.ConsumableEvent
import app.model.CallScreen
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.Contacts
import cc.cans.canscloud.activities.Dialer
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.activities.History
import cc.cans.canscloud.activities.Preferences
import kotlin.math.roundToInt
import x3.SharedMainViewModel
import x3.UnreadCountSource

class TabsFragment : GenericFragment<MainMenuBinding3>(), NavController.OnDestinationChangedListener {
    private lateinit var sharedViewModel: SharedMainViewModel
    private lateinit var viewModel: UnreadCountSource

    override fun getLayoutId(): Int {
        return R.layout.tabbar_fragment
    }

    /**
     * Uses sharedViewModel, which onViewCreated assigns; the listener is only registered in
     * onStart, which runs after the view is created.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        // Only an explicit false hides this layout; a null syncFlag value is not equal to false,
        // so the layout stays visible.
        if (sharedViewModel.syncFlag.value == false) {
            binding.mRelativeLayout2.visibility = View.GONE
        } else {
            binding.mRelativeLayout2.visibility = View.VISIBLE
        }
        // Every selection and highlight is reset first so that only the new destination's tab ends
        // up marked; without this the previous tab would stay highlighted.
        sharedViewModel.searchFlag.value = false
        binding.mBottomRow.visibility = View.VISIBLE
        binding.mIcon3.isSelected = false
        binding.mIcon2.isSelected = false
        binding.mIcon4.isSelected = false
        binding.mIcon5.isSelected = false
        binding.mRootLayout.background = null
        binding.mTopBar.background = null
        binding.mRelativeLayout1.background = null
        binding.mRelativeLayout2.background = null

        when (destination.id) {
            R.id.dialerFragment -> {
                binding.mIcon3.isSelected = true
                binding.mRelativeLayout1.setBackgroundResource(R.drawable.tab_current)
            }
            R.id.masterCallLogsFragment -> {
                binding.mIcon2.isSelected = true
                binding.mRootLayout.setBackgroundResource(R.drawable.tab_current)
            }
            R.id.masterContactsFragment -> {
                binding.mIcon4.isSelected = true
                binding.mTopBar.setBackgroundResource(R.drawable.tab_current)
            }
            R.id.masterSideMenuFragment -> {
                binding.mIcon5.isSelected = true
                binding.mRelativeLayout2.setBackgroundResource(R.drawable.tab_current)
            }
            else -> {
                // Any destination outside the four tabs hides the whole tab row and sets
                // searchFlag to true.
                sharedViewModel.searchFlag.value = true
                binding.mBottomRow.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // NavController also reports the current destination right after a listener is added, so
        // the tab state is refreshed on every start.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onStop() {
        // Removal mirrors onStart, so the listener is never registered twice after a stop and
        // restart.
        findNavController().removeOnDestinationChangedListener(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.lifecycleOwner = viewLifecycleOwner
        useMaterialSharedAxisXForwardAnimation = false
        // Both view models come from the activity's provider, so other fragments of the same
        // activity share these instances.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[UnreadCountSource::class.java]
        binding.setViewModel(viewModel)
        val frameLayout = binding.mFrameContainer
        frameLayout.wrapInCustomShadowWithOffset(R.color.shadow)

        binding.setHistoryClickListener {
            // From contacts the event goes to countEvents, from the dialer to countBus, and from
            // any other destination neither is posted before displayEvents is set.
            when (findNavController().currentDestination?.id) {
                R.id.masterContactsFragment -> {
                    sharedViewModel.countEvents.value = ConsumableEvent(
                        R.id.masterCallLogsFragment
                    )

                }
                R.id.dialerFragment -> {
                    sharedViewModel.countBus.value = ConsumableEvent(
                        R.id.masterCallLogsFragment
                    )
                }
                else -> {}
            }
            sharedViewModel.displayEvents.value = CallScreen.History
            History()
        }
        binding.setContactsClickListener {
            when (findNavController().currentDestination?.id) {
                R.id.dialerFragment -> {
                    sharedViewModel.countBus.value = ConsumableEvent(
                        R.id.masterContactsFragment
                    )
                }
            }
            // Posts the current destination id, or -1 when there is none; this post happens on
            // every contacts tap.
            sharedViewModel.countEvents.value = ConsumableEvent(findNavController().currentDestination?.id ?: -1)
            sharedViewModel.displayEvents.value = CallScreen.Contact
            Contacts()
        }
        binding.setKeypadClickListener {
            when (findNavController().currentDestination?.id) {
                R.id.masterContactsFragment -> {
                    sharedViewModel.countEvents.value = ConsumableEvent(
                        R.id.dialerFragment
                    )
                }
            }
            // As with contacts, countBus always receives the current id, with -1 when there is no
            // current destination.
            sharedViewModel.countBus.value = ConsumableEvent(findNavController().currentDestination?.id ?: -1)
            Dialer()
        }
        binding.setMenuClickListener {
            Preferences()
        }
        // Disabled so the inherited back callback does not consume back presses while the tabs are
        // shown.
        onBackPressedCallback.isEnabled = false
    }

    /**
     * Treats its argument as dp and returns pixels; at density 2.0, toDp(24, r) gives 48f.
     */
    fun toDp(px: Int, resources: Resources): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px.toFloat(), resources.displayMetrics)

    // Paints a rounded, blurred shadow background inset by the view's bottom padding
    private fun FrameLayout.wrapInCustomShadowWithOffset(@ColorRes color: Int) {
        val color = ContextCompat.getColor(context, color)
        val c = ShapeDrawable()
        c.setTint(color)
        val r = this@TabsFragment.resources
        // Shadow radius is paddingBottom minus 2 dp, offset 1 dp right and down, at 98% of the
        // colour's alpha; with 20 px padding at density 2.0 the radius is 16 px. A radius of zero
        // or less removes the shadow layer.
        c.paint.setShadowLayer(paddingBottom.toFloat() - toDp(1, r) - toDp(1, r), toDp(1, r), toDp(1, r), getColorWithAlpha(color, 0.98f))
        val f = BlurMaskFilter(toDp(1, r), BlurMaskFilter.Blur.OUTER)
        // BlurMaskFilter and paint shadow layers are not drawn under hardware acceleration, so the
        // view switches to a software layer.
        setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                c.paint
        )
        c.paint.maskFilter = f
        val radius = toDp(24, context.resources)
        // Eight values are x/y radius pairs for the four corners; the null inner rectangle makes
        // the shape solid.
        c.shape = RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)
        val l = LayerDrawable(arrayOf<Drawable>(c))
        val pb = paddingBottom
        // Insetting the single layer by paddingBottom on every side leaves space inside the view's
        // bounds for the shadow to draw around the shape.
        l.setLayerInset(0, pb, pb, pb, pb)
        background = l
    }
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        // An opaque colour gives 255 × 0.98 = 249.9, which rounds to 250.
        val alpha = (android.graphics.Color.alpha(color) * ratio).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }
}
