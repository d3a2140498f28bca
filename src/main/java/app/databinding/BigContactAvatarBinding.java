/*
 * Abstract data-binding base for a contact screen with a large avatar view, name and status texts,
 * action and detail rows, a scroll view and three nested bindings for included layouts. A CdrData,
 * a CallModel, a SharedMainViewModel and three click listeners sit in protected fields, but only
 * the CallModel and the SharedMainViewModel have abstract setters here. A concrete subclass
 * supplies every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.contact.BigContactAvatarView;
import cdr.CdrData;
import app.contacts.CallModel;
import x3.SharedMainViewModel;

public abstract class BigContactAvatarBinding
  extends ViewDataBinding
{

  public final BigContactAvatarView avatarView;

  public final TextView nameText;

  /**
   * Nested bindings, not plain views: headerBinding, infoBinding and paneBinding each wrap the
   * views of an included layout.
   */
  public final ActionListBinding2 headerBinding;

  public final LinearLayout actionsLayout;

  public final LinearLayout detailsLayout;

  public final LinkRowsBinding infoBinding;

  public final TextView statusText;

  public final NestedScrollView scrollView;

  public final TabPagerBinding paneBinding;
  protected CdrData presenterA;
  protected CallModel presenterB;
  protected SharedMainViewModel presenterC;
  protected View.OnClickListener onClickListenerA;
  protected View.OnClickListener onClickListenerB;
  protected View.OnClickListener onClickListenerC;

  /**
   * Views are assigned in parameter order, so the two TextViews and the two LinearLayouts must be
   * passed in this exact sequence; swapping same-typed arguments compiles but binds the wrong
   * views.
   */
  protected BigContactAvatarBinding(Object paramObject, View paramView, int paramInt, BigContactAvatarView paramBigContactAvatarView, TextView paramTextView1, ActionListBinding2 paramActionListBinding2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinkRowsBinding paramLinkRowsBinding, TextView paramTextView2, NestedScrollView paramNestedScrollView, TabPagerBinding paramTabPagerBinding)
  {
    super(paramObject, paramView, paramInt);
    this.avatarView = paramBigContactAvatarView;
    this.nameText = paramTextView1;
    this.headerBinding = paramActionListBinding2;
    this.actionsLayout = paramLinearLayout1;
    this.detailsLayout = paramLinearLayout2;
    this.infoBinding = paramLinkRowsBinding;
    this.statusText = paramTextView2;
    this.scrollView = paramNestedScrollView;
    this.paneBinding = paramTabPagerBinding;
  }

  public abstract void setPresenterC(SharedMainViewModel paramSharedMainViewModel);

  public abstract void setPresenterB(CallModel paramCallModel);
}
