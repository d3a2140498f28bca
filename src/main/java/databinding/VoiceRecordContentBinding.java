/*
 * Binds a voice recording cell so a long press anywhere on it reaches the listener the content
 * cell passes in. setOnLongClickListener stores the listener and marks bit 0x1. executeBindings
 * takes and clears the flags under the lock and sets the listener on the root view, while
 * presenterRef is only stored.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ContactItemBinding8;
import chat.ChatMessageContent;

/**
 * A voice recording inside a message's content cell (chat_message_voice_record_content_cell): its
 * icon and text views; the content cell hands it its content and long-click listener, which the
 * whole cell takes (as the content cell's other views do). No built file reads more of it.
 */
public class VoiceRecordContentBinding extends ContactItemBinding8 {
    /**
     * All bits set until the constructor's invalidateAll replaces them.
     */
    private long dirtyFlags = -1L;

    public VoiceRecordContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon view and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VoiceRecordContentBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenterRef(@Nullable ChatMessageContent presenterRef) {
        // No dirty bit: nothing bound reads it, so storing it does not rebind.
        this.presenterRef = presenterRef;
    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener listener) {
        this.onLongClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind uses the same single bit as the listener, because the listener is all
            // this binding binds.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) {
            // Set on the root rather than the icon or text, so the whole cell answers the long
            // press.
            getRoot().setOnLongClickListener(onLongClickListener);
        }
    }
}
