/*
 * Abstract data-binding base for a LinearLayout root and a FrameLayout container. It holds a
 * ContactEditViewModel and four click listeners as protected fields, with no abstract setters;
 * FragmentContainerOnlyBinding supplies the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import contacts.ContactEditViewModel;

public abstract class FragmentContainerBinding3
  extends ViewDataBinding
{

  public final FrameLayout frameContainer;
  public final LinearLayout contentLayout;
  /**
   * The listener fields are declared in the order B, A, D, C; each setter in the subclass writes
   * the field with the matching letter.
   */
  protected ContactEditViewModel viewModelState;
  protected View.OnClickListener onClickListenerB;
  protected View.OnClickListener onClickListenerA;
  protected View.OnClickListener onClickListenerD;
  protected View.OnClickListener onClickListenerC;

  protected FragmentContainerBinding3(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramInt);
    this.frameContainer = paramFrameLayout;
    this.contentLayout = paramLinearLayout;
  }
}
