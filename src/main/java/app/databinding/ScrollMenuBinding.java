/*
 * Declares a scrolling settings menu: a MenuTopBarView, a NestedScrollView and three included
 * ListBinding rows, plus an AdvancedSettingsViewModel variable and a SharedMainViewModel variable.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AdvancedSettingsViewModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;
import x3.SharedMainViewModel;

public abstract class ScrollMenuBinding extends ViewDataBinding {
    protected AdvancedSettingsViewModel sectionModel;
    protected SharedMainViewModel listModel;
    public final ListBinding bottomItem;
    public final ListBinding middleItem;
    public final NestedScrollView scrollView;
    public final ListBinding topItem;
    public final MenuTopBarView menuTopBar;

    /**
     * The three ListBinding arguments map in order to topItem, middleItem and bottomItem. They
     * share one type, so a misordering still compiles but shows the rows in the wrong places.
     */
    protected ScrollMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListBinding listBinding, ListBinding listBinding2, ListBinding listBinding3,
            NestedScrollView scrollView, MenuTopBarView menuTopBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topItem = listBinding;
        this.middleItem = listBinding2;
        this.bottomItem = listBinding3;
        this.scrollView = scrollView;
        this.menuTopBar = menuTopBarView;
    }

    public abstract void setSectionModel(AdvancedSettingsViewModel sectionModel);
}
