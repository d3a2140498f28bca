/*
 * Declares the views of a sliding-pane screen: a logo, a fragment container, the sliding pane and
 * a bottom bar, with two click listeners and a page state as bindable fields. No setters are
 * declared here, so a subclass binds those values through the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.viewmodel.PageState;

public abstract class SlidingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SlidingPaneLayout slidingPane;

  @NonNull
  public final LinearLayout bottomBar;

  @Bindable
  protected View.OnClickListener menuClickListener;

  @Bindable
  protected View.OnClickListener backClickListener;

  @Bindable
  protected PageState navigationState;

  protected SlidingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView logoView,
      final FragmentContainerView fragmentContainer, final SlidingPaneLayout slidingPane,
      final LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.fragmentContainer = fragmentContainer;
    this.slidingPane = slidingPane;
    this.bottomBar = bottomBar;
  }
}
