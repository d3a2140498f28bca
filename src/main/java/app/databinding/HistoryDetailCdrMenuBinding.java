/*
 * Binding for a contact detail's action row that applies its two click listeners by hand. The
 * public constructor maps the layout's seven tagged slots, and the private one keeps the views and
 * marks everything dirty. Each listener setter stores its value, sets dirty and asks for a rebind;
 * executeBindings then puts both stored listeners on the message and call buttons and clears the
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The action row of a contact's detail: the header views (avatar, action layout, name, menu
 * button) and the message and call buttons, whose click listeners are its variables.
 */
public class HistoryDetailCdrMenuBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final LinearLayout actionLayout;
    public final TextView nameText;
    public final ImageView menuButton;
    private final View messageButton;
    private final View callButton;

    private View.OnClickListener messageClickListener;
    private View.OnClickListener callClickListener;
    /** Set by a new value, cleared once the views show it. */
    private boolean dirty = true;

    public HistoryDetailCdrMenuBinding(DataBindingComponent bindingComponent, View root) {
        // No include layouts and no id map are passed, so only the root and the tagged views fill
        // the seven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    /** Slot 0 is the root row; the tagged views take slots 1 to 6. */
    private HistoryDetailCdrMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        avatarView = (ImageView) bindings[1];
        actionLayout = (LinearLayout) bindings[2];
        nameText = (TextView) bindings[3];
        menuButton = (ImageView) bindings[4];
        messageButton = (View) bindings[5];
        callButton = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        // The root row's tag is cleared first so setRootTag can put this binding on it;
        // invalidateAll then makes the first pass apply the listeners even if none is ever set.
        setRootTag(root);
        invalidateAll();
    }

    public View.OnClickListener getMessageClickListener() {
        return messageClickListener;
    }

    public void setMessageClickListener(View.OnClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
        dirty = true;
        requestRebind();
    }

    public View.OnClickListener getCallClickListener() {
        return callClickListener;
    }

    public void setCallClickListener(View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the listeners can be set only through their typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both buttons are rewritten on each pass, whichever listener changed; a null listener
        // leaves its button with none.
        dirty = false;
        messageButton.setOnClickListener(messageClickListener);
        callButton.setOnClickListener(callClickListener);
    }
}
