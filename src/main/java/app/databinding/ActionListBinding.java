/*
 * Abstract data-binding base for a layout built around one LinearLayout of actions; an
 * ActionViewModel and two click listeners sit in protected fields that a concrete subclass fills
 * through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import actions.ActionViewModel;

public abstract class ActionListBinding
  extends ViewDataBinding
{

  public final LinearLayout actionContainer;
  protected ActionViewModel viewModel;
  protected View.OnClickListener onClickListenerA;
  protected View.OnClickListener onClickListenerB;

  protected ActionListBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout)
  {
    // Hands the binding component, root view and observed-field count to ViewDataBinding before
    // keeping the container.
    super(paramObject, paramView, paramInt);
    this.actionContainer = paramLinearLayout;
  }

  public abstract void setOnClickListenerA(View.OnClickListener paramOnClickListener);

  public abstract void setOnClickListenerB(View.OnClickListener paramOnClickListener);

  public abstract void setViewModel(ActionViewModel paramActionViewModel);
}
