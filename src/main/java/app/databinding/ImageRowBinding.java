package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;
import app.viewmodel.RowModel;

/**
 * Icon row bound to a row model and a shared model. Its click arrives as a listener.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rowLayout;

  protected View.OnClickListener mOnRowClick;

  protected RowModel mRowModel;

  protected SharedMainViewModel mSharedModel;

  /**
   * iconView comes before rowLayout.
   */
  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowLayout = rowLayout;
  }

  public abstract void setOnRowClick(@Nullable View.OnClickListener onRowClick);

  public abstract void setRowModel(@Nullable RowModel rowModel);

  public abstract void setSharedModel(@Nullable SharedMainViewModel sharedModel);
}
