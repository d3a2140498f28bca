/*
 * Holds a card row's two icons, its container and two text lines as final fields. It also has
 * protected fields for a CallItemHandler card model, a SharedMainViewModel row model and two click
 * listeners. The abstract setters let a subclass store the card model and listeners; rowModel has
 * no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x3.CallItemHandler;
import x3.SharedMainViewModel;

public abstract class CardRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected CallItemHandler cardModel;

  protected SharedMainViewModel rowModel;

  protected android.view.View.OnClickListener onPrimaryClickListener;

  protected android.view.View.OnClickListener onSecondaryClickListener;

  /**
   * iconStart and iconEnd share a type, as do titleText and subtitleText, so swapped arguments
   * from a subclass would compile and bind the wrong view.
   */
  protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, ImageView iconEnd, RelativeLayout layoutCard, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.layoutCard = layoutCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCardModel(@Nullable CallItemHandler cardModel);

  public abstract void setOnPrimaryClickListener(@Nullable android.view.View.OnClickListener onPrimaryClickListener);

  public abstract void setOnSecondaryClickListener(@Nullable View.OnClickListener onSecondaryClickListener);
}
