/*
 * Gives typed access to the bottom sheet layout add_call_and_transfer_fragment_bottom_sheet. The
 * inflate methods build the view tree and return its binding, which exposes the content
 * FrameLayout and the root LinearLayout as final fields. A ContactEditViewModel and five click
 * listeners sit in protected fields. No setters or getters are declared for them, so only
 * subclasses or classes in this package reach them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;
import contacts.ContactEditViewModel;

public abstract class AddCallBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout rootLayout;

  protected View.OnClickListener backClickListener;

  protected ContactEditViewModel viewModel;

  protected View.OnClickListener addClickListener;

  protected View.OnClickListener editClickListener;

  protected View.OnClickListener moreClickListener;

  protected View.OnClickListener doneClickListener;

  protected AddCallBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout actionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    // The constructor argument named actionsLayout is what fills rootLayout.
    this.rootLayout = actionsLayout;
  }

  @NonNull
  public static AddCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCallBottomSheetBinding>inflateInternal(inflater, R.layout.add_call_and_transfer_fragment_bottom_sheet, root, attachToRoot, component);
  }
}
