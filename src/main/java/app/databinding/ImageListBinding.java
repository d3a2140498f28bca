/*
 * Holds an image view and its container, plus three bindable values: a shared view model, a
 * contacts model and a click listener. The constructor only keeps the view references. Each value
 * is set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;
import contacts.ContactsViewModel;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected SharedMainViewModel item;

  @Bindable
  protected ContactsViewModel model;

  @Bindable
  protected View.OnClickListener onClick;

  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  public abstract void setItem(@Nullable SharedMainViewModel item);

  public abstract void setModel(@Nullable ContactsViewModel model);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
