/*
 * Gives typed access to the settings bottom sheet's layout, list and title views. Both static
 * factory methods pass an already inflated view to ViewDataBinding.bind with the
 * bottom_sheet_settings layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

public abstract class BottomSheetSettingsBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout settingsLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected BottomSheetSettingsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout settingsLayout, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.settingsLayout = settingsLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Calls inflateWithComponent with DataBindingUtil's default component, so callers need not
     * supply one.
     */
    public static BottomSheetSettingsBinding inflate(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetSettingsBinding inflateWithComponent(View view, Object bindingComponent) {
        // The cast requires that the binding produced for bottom_sheet_settings is this type or a
        // subclass; any other result throws ClassCastException.
        return (BottomSheetSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_settings);
    }
}
