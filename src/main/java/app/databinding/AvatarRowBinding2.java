/*
 * Keeps the avatar image, row layout and name text of one row as final view references, and holds
 * a ContactsViewModel in the bindable itemModel field for subclasses to bind from. The constructor
 * forwards the component, root and observable-slot count to ViewDataBinding and then stores the
 * three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import contacts.ContactsViewModel;

public abstract class AvatarRowBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected ContactsViewModel itemModel;

  protected AvatarRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ConstraintLayout row, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.row = row;
    this.nameText = nameText;
  }
}
