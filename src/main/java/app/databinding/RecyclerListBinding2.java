/*
 * Abstract data-binding base for a list screen with an icon, a RecyclerView and a LinearLayout
 * named emptyContainer. An AdapterPresenter and a click listener live in protected fields, each
 * set by its abstract setter in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterPresenter;

public abstract class RecyclerListBinding2
  extends ViewDataBinding
{

  public final ImageView iconImage;

  public final RecyclerView itemList;
  public final LinearLayout emptyContainer;
  protected AdapterPresenter adapterPresenter;
  protected View.OnClickListener onClickListener;

  /**
   * Views are stored in argument order: icon, list, then the empty container.
   */
  protected RecyclerListBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RecyclerView paramRecyclerView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.itemList = paramRecyclerView;
    this.emptyContainer = paramLinearLayout;
  }

  public abstract void setOnClickListener(View.OnClickListener paramOnClickListener);

  public abstract void setAdapterPresenter(AdapterPresenter paramAdapterPresenter);
}
