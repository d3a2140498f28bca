/*
 * Declares the views of an overlay layout: a LinearLayout container, a RelativeLayout overlay, a
 * message TextView and a divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOverlayBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final RelativeLayout overlayLayout;
    public final TextView messageText;
    public final View dividerView;

    /**
     * The last parameter is a plain View, so any of the other views would also compile in its
     * place; only the order keeps them right.
     */
    protected LayoutOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout linearLayout, RelativeLayout relativeLayout,
                                     TextView textView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = linearLayout;
        this.overlayLayout = relativeLayout;
        this.messageText = textView;
        this.dividerView = view;
    }
}
