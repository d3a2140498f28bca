/*
 * Abstract binding for a header item that shows an icon, a title and a subtitle. It holds title
 * and subtitle strings, an enabled flag, a drawable and an account actions view model, and
 * declares abstract setters for the flag, the drawable, the view model and the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final android.widget.ImageView mIcon;
    public final android.widget.TextView mTitleText;
    public final android.widget.TextView mSubtitleText;

    // variables
    protected String mTitle;
    protected String mSubtitle;
    protected Boolean mEnabled;
    /**
     * Starts as null, so whatever applies it to the icon must accept a null drawable.
     */
    protected android.graphics.drawable.Drawable mDrawable;
    protected app.account.AccountActions mViewModel;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setDrawable(android.graphics.drawable.Drawable Drawable);
    public abstract void setViewModel(app.account.AccountActions ViewModel);
    public abstract void setTitle(String Title);

}
