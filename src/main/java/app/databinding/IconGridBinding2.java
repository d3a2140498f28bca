/*
 * Declares twelve ImageViews laid out as an icon grid, plus a DialpadListener field, for a
 * concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dialer.DialpadListener;

public abstract class IconGridBinding2 extends ViewDataBinding {
    protected DialpadListener iconModel;
    /**
     * The fields are declared in text order (icon1, icon10, icon11, icon12, icon2 and so on), not
     * numeric order. The constructor is what ties each field to its position.
     */
    public final ImageView icon1;
    public final ImageView icon10;
    public final ImageView icon11;
    public final ImageView icon12;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;

    /**
     * The nth ImageView argument becomes iconN, so callers must pass the twelve views in numeric
     * order. All twelve share one type, so the compiler cannot catch a misordering.
     */
    protected IconGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView, ImageView imageView2, ImageView imageView3,
                                 ImageView imageView4, ImageView imageView5, ImageView imageView6,
                                 ImageView imageView7, ImageView imageView8, ImageView imageView9,
                                 ImageView imageView10, ImageView imageView11, ImageView imageView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.icon6 = imageView6;
        this.icon7 = imageView7;
        this.icon8 = imageView8;
        this.icon9 = imageView9;
        this.icon10 = imageView10;
        this.icon11 = imageView11;
        this.icon12 = imageView12;
    }
}
