package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

/**
 * Binding for the transfer-choice sheet: a title plus the transfer and cancel rows.
 */
public abstract class BottomSheetSelectTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout btnCancel;

  protected BottomSheetSelectTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout transferOption,
      LinearLayout cancelOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = titleText;
    this.btnCancel = transferOption;
    this.btnConfirm = cancelOption;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static BottomSheetSelectTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_select_transfer. Any other layout
    // yields a different binding and the cast fails.
    return (BottomSheetSelectTransferBinding)bind(component, view, R.layout.bottom_sheet_select_transfer);
  }
}
