/*
 * Typed handle onto a LinearLayout holding a MarqueeTextView, with a primary and a secondary
 * OnClickListener supplied through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.views.MarqueeTextView;

public abstract class MarqueeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MarqueeTextView marqueeText;

  protected View.OnClickListener onPrimaryClick;

  protected View.OnClickListener onSecondaryClick;

  protected MarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView marqueeText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeText = marqueeText;
    // The container argument becomes rootLayout; marqueeText is passed first even though
    // rootLayout is declared first.
    this.rootLayout = container;
  }

  public abstract void setOnPrimaryClick(@Nullable View.OnClickListener onPrimaryClick);

  public abstract void setOnSecondaryClick(@Nullable View.OnClickListener onSecondaryClick);
}
