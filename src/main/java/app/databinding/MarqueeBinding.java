package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.views.MarqueeTextView;

/**
 * A container with a scrolling title. Title and subtitle clicks are bound separately.
 */
public abstract class MarqueeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MarqueeTextView marqueeText;

  protected View.OnClickListener mOnTitleClick;

  protected View.OnClickListener mOnSubtitleClick;

  /**
   * marqueeText comes before container in the parameters, the reverse of the field order.
   */
  protected MarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView marqueeText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeText = marqueeText;
    this.container = container;
  }

  public abstract void setOnTitleClick(@Nullable View.OnClickListener onTitleClick);

  public abstract void setOnSubtitleClick(@Nullable View.OnClickListener onSubtitleClick);
}
