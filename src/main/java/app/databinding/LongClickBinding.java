/*
 * Abstract binding base with no view fields; it holds a chat message model and a long click
 * listener for subclasses.
 */
package app.databinding;

import android.view.View;

public abstract class LongClickBinding extends androidx.databinding.ViewDataBinding {

    protected chat.ChatMessageContent model;
    protected View.OnLongClickListener longClickListener;

    protected LongClickBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
