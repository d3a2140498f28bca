/*
 * Holds a row's check box, container, icon and seek bar, together with five bindable values that a
 * subclass applies through the matching abstract setters. The constructor only passes the binding
 * arguments up and keeps the four view references. No bound value is read here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.recordings.model.Recording;
import x3.SelectionViewModel;

/**
 * Row combining a check box, icon and seek bar, with two separate click listener slots. listener
 * holds a Recording, not a listener interface.
 */
public abstract class CheckSeekBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected Recording listener;

  @Bindable
  protected View.OnClickListener onClickA;

  @Bindable
  protected View.OnClickListener onClickB;

  @Bindable
  protected SelectionViewModel entry;

  /**
   * Boxed Integer, so null is a possible value, distinct from a level of zero.
   */
  @Bindable
  protected Integer level;

  /**
   * _localFieldCount goes straight to the parent binding, which sizes its observer slots from it.
   */
  protected CheckSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout container, ImageView iconView, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.iconView = iconView;
    this.seekBar = seekBar;
  }

  public abstract void setListener(@Nullable Recording listener);

  public abstract void setOnClickA(@Nullable View.OnClickListener onClickA);

  public abstract void setOnClickB(@Nullable View.OnClickListener onClickB);

  public abstract void setEntry(@Nullable SelectionViewModel entry);

  public abstract void setLevel(@Nullable Integer level);
}
