package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import viewmodels.TunnelViewModel;
import x3.SharedMainViewModel;

/**
 * Base binding for an icon and a button container. A TunnelViewModel, a SharedMainViewModel and a
 * click listener are each set through an abstract setter.
 */
public abstract class DialogBinding2
  extends ViewDataBinding
{

  public final ImageView iconImage;

  public final LinearLayout buttonContainer;
  protected TunnelViewModel viewModel;
  protected SharedMainViewModel presenter;
  protected View.OnClickListener onClickListener;

  protected DialogBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.buttonContainer = paramLinearLayout;
  }

  public abstract void setOnClickListener(View.OnClickListener paramOnClickListener);

  public abstract void setPresenter(SharedMainViewModel paramSharedMainViewModel);

  public abstract void setViewModel(TunnelViewModel paramDialogViewModel);
}
