/*
 * Gives the picker row a binding object with nothing to bind. It accepts no variable, never
 * reports a pending pass, and its pass does nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the phone-type label picker. It binds no variables: BottomSheetContactAdapter fills
 * the row's views itself.
 */
public class ItemBottomSheetContactBinding extends ViewDataBinding {
    public ItemBottomSheetContactBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots. invalidateAll is not called here because there is nothing to rebind.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
