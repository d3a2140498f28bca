/*
 * Abstract binding for a bottom sheet layout that exposes a fragment container and the content
 * layout around it. It holds back, next, done and skip click listeners and a contact edit view
 * model in protected fields. The static bind methods attach a binding to a view already inflated
 * from the bottom_sheet_content layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetContentBinding extends ViewDataBinding {
    public final android.widget.FrameLayout mFragmentContainer;
    public final android.widget.LinearLayout mContentLayout;

    // variables
    protected android.view.View.OnClickListener mOnBackClickListener;
    protected android.view.View.OnClickListener mOnNextClickListener;
    protected android.view.View.OnClickListener mOnDoneClickListener;
    protected android.view.View.OnClickListener mOnSkipClickListener;
    protected contacts.ContactEditViewModel mViewModel;

    protected BottomSheetContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFragmentContainer = fragmentContainer;
        this.mContentLayout = contentLayout;
    }
    /**
     * Delegates to the two-argument form with DataBindingUtil's default component, which stays
     * null unless the application has set one.
     */
    public static BottomSheetContentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetContentBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from the bottom_sheet_content layout, since that
        // layout id is what the lookup is keyed on.
        return (BottomSheetContentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, cc.cans.canscloud.R.layout.bottom_sheet_content);
    }

}
