package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

public abstract class BottomSheetContactBinding extends ViewDataBinding {
    public final LinearLayout sheetLayout;

    public final RelativeLayout contactRowLayout;

    public final RecyclerView contactList;

    protected BottomSheetContactBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sheetLayout, RelativeLayout contactRowLayout, RecyclerView contactList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sheetLayout = sheetLayout;
        this.contactRowLayout = contactRowLayout;
        this.contactList = contactList;
    }

    public static BottomSheetContactBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetContactBinding bind(View view, Object bindingComponent) {
        // The result of bind is cast to this class, so a view bound by a different layout's binding
        // class throws ClassCastException here.
        return (BottomSheetContactBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_contact);
    }

}
