/*
 * Abstract binding for an icon row exposing an image and its container, with a click listener, an
 * advanced settings view model and a shared main view model held in protected fields; it declares
 * no setters or factory methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
    public final android.widget.ImageView mIcon;
    public final android.widget.LinearLayout mContainer;

    // variables
    protected android.view.View.OnClickListener mOnClickListener;
    protected app.viewmodel.AdvancedSettingsViewModel mItem;
    protected x3.SharedMainViewModel mContact;

    protected IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mContainer = container;
    }

}
