/*
 * Wraps a layout whose only view is a MenuTopBarView and declares a MenuModel variable whose
 * setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import assistant.MenuModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public abstract class MenuTopBarBinding extends ViewDataBinding {
    protected MenuModel menuModel;
    public final MenuTopBarView menuTopBar;

    protected MenuTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MenuTopBarView menuTopBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuTopBar = menuTopBarView;
    }

    public abstract void setMenuModel(MenuModel menuModel);
}
