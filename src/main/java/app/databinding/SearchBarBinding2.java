/*
 * Abstract data-binding base for three TextViews, an EditText input and a divider view, with no
 * variables or setters; it only keeps the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2
  extends ViewDataBinding
{

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final EditText inputField;
  public final View divider;

  /**
   * The three TextViews are assigned in parameter order as title, subtitle and hint, so swapping
   * them compiles but binds the wrong views.
   */
  protected SearchBarBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, EditText paramEditText, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.hintText = paramTextView3;
    this.inputField = paramEditText;
    this.divider = paramView1;
  }
}
