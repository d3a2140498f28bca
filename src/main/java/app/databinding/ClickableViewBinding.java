/*
 * Binds a ChatMessageModel and a click listener to a single touch view held in replyIndicator.
 * Both setters are abstract, so storing into mClickableModel and mClickListener is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.ChatMessageModel;

/**
 * replyIndicator is the touchArea argument and need not be the binding's root view.
 */
public abstract class ClickableViewBinding extends ViewDataBinding {
    protected ChatMessageModel mClickableModel;
    protected View.OnClickListener mClickListener;
    public final View replyIndicator;

    protected ClickableViewBinding(Object bindingComponent, View root, int callbackId, View touchArea) {
        super(bindingComponent, root, callbackId);
        this.replyIndicator = touchArea;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setClickableModel(ChatMessageModel model);
}
