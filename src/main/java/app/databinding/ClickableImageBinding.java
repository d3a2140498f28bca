/*
 * Abstract binding base for a layout with one image inside a linear container. A subclass passes
 * both views to the constructor, which stores them as public final fields, and implements
 * setClickListener for the protected listener slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableImageBinding extends ViewDataBinding  {

    protected View.OnClickListener mClickListener;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;


    protected ClickableImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
