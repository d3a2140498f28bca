/*
 * Holds a divider view, a layout and a text view, together with a ValueEditorViewModel field. No
 * setter or getter for that model is declared here, so only subclasses can assign it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import phonebook.ValueEditorViewModel;

public abstract class ContactBaseBinding extends ViewDataBinding {
    public final View dividerView;
    public final LinearLayout footerLayout;
    protected ValueEditorViewModel footerModel;
    public final TextView footerText;

    /**
     * spiderLine fills dividerView, topLeftLayout fills footerLayout and topRight fills
     * footerText.
     */
    protected ContactBaseBinding(Object bindingComponent, View root, int callbackId, View spiderLine, LinearLayout topLeftLayout, TextView topRight) {
        super(bindingComponent, root, callbackId);
        this.dividerView = spiderLine;
        this.footerLayout = topLeftLayout;
        this.footerText = topRight;
    }
}
