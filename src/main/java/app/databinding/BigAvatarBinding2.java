/*
 * Abstract data-binding base for a large avatar layout. It keeps final, non-null references to a
 * name label, a contact avatar view, a status icon and an enclosing layout, all passed in by a
 * concrete subclass through the protected constructor. It also has a protected active-call model
 * slot for that subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import call.ActiveCallViewModel;
import cc.cans.canscloud.contact.BigContactAvatarView;

public abstract class BigAvatarBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final BigContactAvatarView avatarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout avatarLayout;

  protected ActiveCallViewModel mAvatarModel;

  protected BigAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, BigContactAvatarView avatarView, ImageView statusIcon,
      LinearLayout avatarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.avatarLayout = avatarLayout;
  }
}
