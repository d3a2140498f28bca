package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.ChatMessageModel;

/**
 * rootView is the touchArea argument and need not be the binding's root view.
 */
public abstract class ClickableViewBinding extends ViewDataBinding {
    protected ChatMessageModel clickableModel;
    protected View.OnClickListener clickListener;
    public final View rootView;

    protected ClickableViewBinding(Object bindingComponent, View root, int callbackId, View touchArea) {
        super(bindingComponent, root, callbackId);
        this.rootView = touchArea;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setClickableModel(ChatMessageModel model);
}
