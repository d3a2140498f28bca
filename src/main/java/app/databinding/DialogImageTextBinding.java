/*
 * Declares the views of a dialog with an image, a title, a description and a row of two buttons.
 * DialogImageTextBindingImpl locates these views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layoutContent;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * The first button becomes positiveButton and the second negativeButton. The first TextView is
     * the description and the second the title.
     */
    protected DialogImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutContent = linearLayout;
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.descriptionText = textView;
        this.titleText = textView2;
    }
}
