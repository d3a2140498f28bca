/*
 * Abstract binding for a contact list header that holds an add button and its enclosing layout as
 * final, non-null views set by the constructor. It also keeps three protected variables: a shared
 * main view model, an add click listener and a header model. A concrete subclass assigns them
 * through the three abstract setters it must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;
import app.viewmodel.ContactHeaderModel;

public abstract class ContactHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addButton;

    @NonNull
    public final LinearLayout headerLayout;

    protected SharedMainViewModel mViewModel;

    protected View.OnClickListener mAddClickListener;

    protected ContactHeaderModel mHeaderModel;

    protected ContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addButton, LinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.headerLayout = headerLayout;
    }

    public abstract void setViewModel(@Nullable SharedMainViewModel viewModel);

    public abstract void setAddClickListener(@Nullable View.OnClickListener addClickListener);

    public abstract void setHeaderModel(@Nullable ContactHeaderModel headerModel);
}
