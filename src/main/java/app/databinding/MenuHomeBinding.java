/*
 * Binds a menu screen made of two ListBinding panels, a NestedScrollView and a MenuTopBarView. It
 * carries a SharedMainViewModel as headerModel and an AudioSettingsViewModel as profileModel, both
 * set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AudioSettingsViewModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import x3.SharedMainViewModel;

public abstract class MenuHomeBinding extends ViewDataBinding {
    /**
     * leftPanel and rightPanel are nested bindings of the same type, so the constructor's argument
     * order alone decides which panel is which.
     */
    public final ListBinding leftPanel;

    public final ListBinding rightPanel;

    public final NestedScrollView scroll;

    public final MenuTopBarView topBar;

    protected AudioSettingsViewModel profileModel;

    protected SharedMainViewModel headerModel;

    protected MenuHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ListBinding leftPanel, ListBinding rightPanel,
        NestedScrollView scroll, MenuTopBarView topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.scroll = scroll;
        this.topBar = topBar;
    }

    public abstract void setHeaderModel(SharedMainViewModel headerModel);

    public abstract void setProfileModel(AudioSettingsViewModel profileModel);
}
