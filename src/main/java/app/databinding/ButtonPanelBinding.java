/*
 * Declares the views of a panel layout with two image-and-button pairs, a title and subtitle, and
 * a footer. A concrete data-binding subclass finds the views and passes them in, and the base
 * ViewDataBinding handles rebinding.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final LinearLayout buttonLayout;
    public final AppCompatButton leftButton;
    public final ImageView leftIcon;
    public final AppCompatButton rightButton;
    public final ImageView rightIcon;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The arguments come in a different order from the field declarations: both buttons first,
     * then the button row, both icons, the footer, the title and the subtitle. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    protected ButtonPanelBinding(Object _bindingComponent, android.view.View root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton,
            LinearLayout buttonLayout, ImageView leftIcon, ImageView rightIcon,
            LinearLayout footerLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonLayout = buttonLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
