/*
 * Abstract data-binding base for an item row of an icon and two marquee texts, with an AccountItem
 * kept in a protected field that has no abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountItem;
import cc.cans.canscloud.views.MarqueeTextView;

public abstract class MarqueeItemBinding2
  extends ViewDataBinding
{

  public final ImageView iconImage;

  public final MarqueeTextView primaryText;

  public final MarqueeTextView secondaryText;
  protected AccountItem presenter;

  protected MarqueeItemBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView, MarqueeTextView paramMarqueeTextView1, MarqueeTextView paramMarqueeTextView2)
  {
    // The two MarqueeTextViews are assigned in argument order, primary first.
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.primaryText = paramMarqueeTextView1;
    this.secondaryText = paramMarqueeTextView2;
  }
}
