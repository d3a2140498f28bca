/*
 * Abstract binding for a settings-style row exposing a container, an icon, an inner row, title and
 * value texts and a divider view; it holds no variables, so nothing beyond the views themselves is
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final android.widget.LinearLayout mContainer;
    public final android.widget.ImageView mIcon;
    public final android.widget.RelativeLayout mRow;
    public final android.widget.TextView mTitleText;
    public final android.widget.TextView mValueText;
    public final android.view.View mDivider;

    /**
     * Takes the six views in the order the fields are declared and stores each in its final field.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView icon
        , android.widget.RelativeLayout row
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
        this.mIcon = icon;
        this.mRow = row;
        this.mTitleText = titleText;
        this.mValueText = valueText;
        this.mDivider = divider;
    }

}
