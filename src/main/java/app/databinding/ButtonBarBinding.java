/*
 * Holds direct references to the views of a button bar layout: three AppCompatButton buttons, two
 * icons, two spacers, two labels, and the row and content containers. A subclass resolves the
 * views and hands them to the constructor, which stores each one in a final field. The class
 * declares no bound variables or setters, so callers reach the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatButton buttonTertiary;

  @NonNull
  public final TextView labelTop;

  @NonNull
  public final TextView labelBottom;

  /**
   * Parameters are positional, and buttonPrimary, buttonSecondary and buttonTertiary share a type,
   * as do the two icons, the two spacers and the two labels. A subclass that swaps two same-typed
   * arguments still compiles but wires the wrong view to a field.
   */
  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, LinearLayout layoutButtons,
      ImageView iconLeft, ImageView iconRight, Space spaceStart, Space spaceEnd,
      ConstraintLayout layoutContent, AppCompatButton buttonTertiary, TextView labelTop,
      TextView labelBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.layoutButtons = layoutButtons;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.layoutContent = layoutContent;
    this.buttonTertiary = buttonTertiary;
    this.labelTop = labelTop;
    this.labelBottom = labelBottom;
  }
}
