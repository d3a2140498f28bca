package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.account.AccountActions;
import callback.ClickHandler;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one list row: icon, two text lines, an enabled state, and a click on the whole row that
 * goes to the view model. Dirty bits are 0x1 view model, 0x2 title2, 0x4 drawable, 0x8 title, 0x10
 * enabled, and 0x20 for a full rebind.
 */
public class ContactItemBinding13 extends ItemHeaderBinding implements ClickHandler.ClickCallback {

    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // Dirty flag value
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public ContactItemBinding13(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout; slots 1 to 3 hold the icon and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ContactItemBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variable ids as assigned by the generated binding resources
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setViewModel((AccountActions) variable);
        }
        else if (136 == variableId) {
            setTitle2((String) variable);
        }
        else if (70 == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (144 == variableId) {
            setTitle((String) variable);
        }
        else if (53 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AccountActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setTitle2(String Title2) {
        this.mSubtitle = Title2;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setDrawable(Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title2 = this.mSubtitle;
        Drawable drawable = this.mDrawable;
        String title = this.mTitle;
        java.lang.Boolean enabled = this.mEnabled;
        int titleText2AndroidViewVisibilityVisibleVi = 0;
        int titleText2AndroidViewVisibilityVisibleVi10 = 0;
        int iconAndroidViewVisibilityVisibleVi8 = 0;
        boolean enabledBooleanFalseBooleanTrue = false;
        boolean titleText2JavaLangStringLengthGt0 = false;
        boolean titleJavaLangStringLengthGt0 = false;
        boolean drawableNotNull = false;
        boolean enabledJavaLangObjectNull = false;

        if ((dirtyFlags & 0x22L) != 0) {
                // read title2.length() > 0
                titleText2JavaLangStringLengthGt0 = (title2 != null ? title2.length() : 0) > 0;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= titleText2JavaLangStringLengthGt0 ? 0x800L : 0x400L;
            }
                titleText2AndroidViewVisibilityVisibleVi = titleText2JavaLangStringLengthGt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read drawable != null
                drawableNotNull = drawable != null;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= drawableNotNull ? 0x2000L : 0x1000L;
            }
                iconAndroidViewVisibilityVisibleVi8 = drawableNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read title.length() > 0
                titleJavaLangStringLengthGt0 = (title != null ? title.length() : 0) > 0;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= titleJavaLangStringLengthGt0 ? 0x200L : 0x100L;
            }
                titleText2AndroidViewVisibilityVisibleVi10 = titleJavaLangStringLengthGt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read enabled == null
                enabledJavaLangObjectNull = enabled == null;
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= enabledJavaLangObjectNull ? 0x80L : 0x40L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // a missing value counts as enabled
                enabledBooleanFalseBooleanTrue = enabledJavaLangObjectNull ? true : enabled.booleanValue();
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mIcon.setVisibility(iconAndroidViewVisibilityVisibleVi8);
            ImageViewBindingAdapter.setImageDrawable(this.mIcon, drawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because the listener object never changes.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setEnabled(enabledBooleanFalseBooleanTrue);
            this.mTitleText.setEnabled(enabledBooleanFalseBooleanTrue);
            this.mSubtitleText.setEnabled(enabledBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, title2);
            this.mTitleText.setVisibility(titleText2AndroidViewVisibilityVisibleVi);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, title);
            this.mSubtitleText.setVisibility(titleText2AndroidViewVisibilityVisibleVi10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        AccountActions viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClicked();
        }
    }
}
