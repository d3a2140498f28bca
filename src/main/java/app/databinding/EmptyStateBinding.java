/*
 * Base binding for a layout with one text view: the constructor keeps that view in messageText,
 * and setText, left to a subclass, takes the text that mText holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a layout that shows one text.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final TextView messageText;

    protected String mText;

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setText(String text);
}
