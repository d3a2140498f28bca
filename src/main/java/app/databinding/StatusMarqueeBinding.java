/*
 * Declares a layout with a marquee text, a status icon, a fragment container and two guidelines,
 * plus a StatusNavigator variable. StatusMarqueeBindingImpl supplies the views and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.call.StatusNavigator;
import cc.cans.canscloud.views.MarqueeTextView;

public abstract class StatusMarqueeBinding extends ViewDataBinding {
    /**
     * StatusMarqueeBindingImpl reads this field both when it binds the text and at click time.
     */
    protected StatusNavigator viewModel;
    public final Guideline endGuideline;
    public final MarqueeTextView marqueeText;
    public final ImageView statusIcon;
    public final FragmentContainerView statusFragment;
    public final Guideline startGuideline;

    /**
     * The two Guideline arguments become startGuideline and endGuideline in that order, and
     * nothing but their position tells them apart.
     */
    protected StatusMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, MarqueeTextView marqueeTextView, Guideline guideline, Guideline guideline2, FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = imageView;
        this.marqueeText = marqueeTextView;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.statusFragment = fragmentContainerView;
    }

    public abstract void setViewModel(StatusNavigator viewModel);
}
