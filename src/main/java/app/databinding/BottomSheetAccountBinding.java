/*
 * Binds a bottom sheet of accounts: a header that is itself a nested BigAvatarBinding, a
 * RecyclerView of accounts, a divider and a content layout, looked up for a view that is already
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

public abstract class BottomSheetAccountBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final BigAvatarBinding headerBinding;

    public final RecyclerView accountList;

    public final View divider;

    protected BottomSheetAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentLayout,
        BigAvatarBinding headerBinding, RecyclerView accountList,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.accountList = accountList;
        this.divider = divider;
    }

    /**
     * Same as bindWithComponent with DataBindingUtil's default component; the view must come from
     * the bottom_sheet_default_account layout, or the cast to BottomSheetAccountBinding fails.
     */
    public static BottomSheetAccountBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAccountBinding bindWithComponent(View view,
            Object component) {
        return (BottomSheetAccountBinding)bind(component, view, R.layout.bottom_sheet_default_account);
    }
}
