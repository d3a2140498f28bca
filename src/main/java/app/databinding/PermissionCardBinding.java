/*
 * Binds a card layout whose eleven views are found by id and handed to the superclass. It has no
 * variables, observed fields or binding expressions, so each pass only clears its single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public class PermissionCardBinding extends ButtonBarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.my_imageView, 1);
        VIEWS_WITH_IDS.put(R.id.in_marginSpacer, 2);
        VIEWS_WITH_IDS.put(R.id.text_title, 3);
        VIEWS_WITH_IDS.put(R.id.text_description, 4);
        VIEWS_WITH_IDS.put(R.id.text_button, 5);
        VIEWS_WITH_IDS.put(R.id.button_onoff, 6);
        VIEWS_WITH_IDS.put(R.id.button_off, 7);
        VIEWS_WITH_IDS.put(R.id.button_on, 8);
        VIEWS_WITH_IDS.put(R.id.marginSpacer, 9);
        VIEWS_WITH_IDS.put(R.id.img, 10);
        VIEWS_WITH_IDS.put(R.id.cross, 11);
    }

    public PermissionCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 12 slots: 0 is the root ConstraintLayout and 1 to 11 follow the VIEWS_WITH_IDS table.
        // The superclass call picks slots by number, so changing the table means changing those
        // casts too.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private PermissionCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[7], (AppCompatButton) objArr[8], (LinearLayout) objArr[6], (ImageView) objArr[11], (ImageView) objArr[10], (Space) objArr[2], (Space) objArr[9], (ConstraintLayout) objArr[1], (AppCompatButton) objArr[5], (TextView) objArr[4], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so setting a variable here has no
        // effect on the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
