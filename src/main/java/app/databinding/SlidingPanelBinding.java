/*
 * Binds a two-pane screen: a SlidingPaneLayout with primary and secondary FragmentContainerViews,
 * a RecyclerView list and a LinearLayout bottom bar. Five navigation click listeners (home, call,
 * contacts, me, dial) and a ChatNavigationViewModel sit in m-prefixed protected fields. Their
 * abstract setters take parameters without the prefix.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import chat.ChatNavigationViewModel;

public abstract class SlidingPanelBinding extends ViewDataBinding {
    public final RecyclerView list;

    public final FragmentContainerView primaryFragment;

    public final FragmentContainerView secondaryFragment;

    public final SlidingPaneLayout slidingPane;

    public final LinearLayout bottomBar;

    /**
     * No getters exist for these listeners or the view model, so values only go in through the
     * setters.
     */
    protected android.view.View.OnClickListener mOnHomeClick;

    protected android.view.View.OnClickListener mOnCallClick;

    protected android.view.View.OnClickListener mOnContactsClick;

    protected android.view.View.OnClickListener mOnMeClick;

    protected android.view.View.OnClickListener mOnDialClick;

    protected ChatNavigationViewModel mViewModel;

    /**
     * primaryFragment and secondaryFragment share a type, so the second and third arguments must
     * keep that order or the two pane containers swap.
     */
    protected SlidingPanelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list,
        FragmentContainerView primaryFragment,
        FragmentContainerView secondaryFragment, SlidingPaneLayout slidingPane,
        LinearLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.primaryFragment = primaryFragment;
        this.secondaryFragment = secondaryFragment;
        this.slidingPane = slidingPane;
        this.bottomBar = bottomBar;
    }

    public abstract void setOnHomeClick(android.view.View.OnClickListener onHomeClick);

    public abstract void setOnCallClick(android.view.View.OnClickListener onCallClick);

    public abstract void setOnContactsClick(
        android.view.View.OnClickListener onContactsClick);

    public abstract void setOnMeClick(android.view.View.OnClickListener onMeClick);

    public abstract void setOnDialClick(android.view.View.OnClickListener onDialClick);

    public abstract void setViewModel(ChatNavigationViewModel viewModel);
}
