/*
 * Abstract binding base that exposes one ImageView and holds a marquee item model, which
 * subclasses assign and bind to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {

    protected app.marquee.MarqueeModel mItem;

    public final ImageView imageView;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
