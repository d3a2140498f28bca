/*
 * Declares a binding with no view fields of its own: a SelectionViewModel and four click
 * listeners, each with an abstract setter for subclasses to implement. The constructor forwards
 * only the component, the root view and the callback id to ViewDataBinding. Any views the
 * listeners reach must therefore be looked up by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import x3.SelectionViewModel;

public abstract class MenuActionsBinding extends ViewDataBinding {
    protected View.OnClickListener firstClickListener;
    protected View.OnClickListener fourthClickListener;
    protected SelectionViewModel menuModel;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener thirdClickListener;

    public abstract void setFirstClickListener(View.OnClickListener listener);

    public abstract void setFourthClickListener(View.OnClickListener listener);

    public abstract void setMenuModel(SelectionViewModel model);

    public abstract void setSecondClickListener(View.OnClickListener listener);

    public abstract void setThirdClickListener(View.OnClickListener listener);

    protected MenuActionsBinding(Object bindingComponent, View root, int callbackId) {
        super(bindingComponent, root, callbackId);
    }
}
