package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.ChatMessageContent;

/**
 * Base for bindings whose only variable is a ChatMessageContent; it exposes no views.
 */
public abstract class ViewModelBindingBase extends ViewDataBinding {
    protected ChatMessageContent viewModel;

    protected ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
