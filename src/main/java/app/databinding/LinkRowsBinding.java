/*
 * Declares four row layouts and a value text view, plus a label, three click listeners and a
 * shared item that a concrete subclass binds to those views. Callers set each value through its
 * abstract setter; the bindable fields are protected and have no getters here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;

public abstract class LinkRowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final LinearLayout fourthRow;

  @Bindable
  protected String label;

  @Bindable
  protected View.OnClickListener firstClickListener;

  @Bindable
  protected View.OnClickListener secondClickListener;

  @Bindable
  protected View.OnClickListener thirdClickListener;

  @Bindable
  protected SharedMainViewModel item;

  /**
   * Views are stored exactly as passed, so a subclass must give them in this order, with valueView
   * before fourthRow.
   */
  protected LinkRowsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout firstRow, final LinearLayout secondRow,
      final LinearLayout thirdRow, final TextView valueView, final LinearLayout fourthRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.valueView = valueView;
    this.fourthRow = fourthRow;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

  public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

  public abstract void setItem(@Nullable SharedMainViewModel item);
}
