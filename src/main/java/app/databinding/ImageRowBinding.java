/*
 * Typed handle onto a row with an ImageView inside a LinearLayout. A click listener, a
 * ChatSettingsViewModel and a SharedMainViewModel are supplied through three abstract setters that
 * a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;
import app.viewmodel.ChatSettingsViewModel;

public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rowLayout;

  protected View.OnClickListener clickListener;

  protected ChatSettingsViewModel chatSettingsViewModel;

  /**
   * Typed SharedMainViewModel; the ChatSettingsViewModel is held separately in
   * chatSettingsViewModel.
   */
  protected SharedMainViewModel settingsViewModel;

  /**
   * imageView comes before rowLayout.
   */
  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rowLayout = rowLayout;
  }

  /**
   * No getters are declared, so values passed to these setters are not readable outside subclasses
   * and this package.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setChatSettingsViewModel(@Nullable ChatSettingsViewModel chatSettingsViewModel);

  public abstract void setSettingsViewModel(@Nullable SharedMainViewModel settingsViewModel);
}
