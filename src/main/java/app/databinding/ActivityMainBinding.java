/*
 * Binds a drawer-based main screen's views to a MenuViewModel, showing or hiding the fragment
 * container depending on the model's menu-loading LiveData. The constructors locate the views,
 * then invalidateAll marks everything dirty and requests a rebind. Setters and LiveData change
 * callbacks set bits in mDirtyFlags under the object's lock. executeBindings later takes and
 * clears those bits, re-reads the model and sets the container's visibility. The bits are 0x1 for
 * a loading value change, 0x2 for a new model and 0x4 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.cans.canscloud.R;

public class ActivityMainBinding extends MainBinding2  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // state field attributes
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed
        // because those views are found by their binding tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.video_rendering_fragment, 3);
        sViewsWithIds.put(R.id.hinge_top, 4);
        sViewsWithIds.put(R.id.hinge_bottom, 5);
        sViewsWithIds.put(R.id.side_menu_content, 6);
        sViewsWithIds.put(R.id.stats_fragment, 7);
    }

    /**
     * mapBindings walks the root's view tree once and fills an 8-slot array, which the private
     * constructor casts slot by slot into the typed view fields.
     */
    public ActivityMainBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; only slot 0, the
        // menu-loading LiveData, is used.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                );
        // Clears the tags that mapBindings used to find these two views.
        this.fragmentContainer.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 falls inside the 0x7 mask that
                // executeBindings tests, so every binding step reruns anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the id passed to updateLiveDataRegistration in executeBindings, so
                // only the menu-loading LiveData arrives here.
                return onChangeMenuLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MenuLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the observed value itself, marks the binding dirty; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 39 is the same id that setNavigationModel passes to notifyPropertyChanged; any other
            // id returns false so callers know the variable was not taken.
            if (39 == variableId) {
                setNavigationModel((app.call.MenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setNavigationModel(@Nullable app.call.MenuViewModel NavigationModel) {
        this.mNavigationModel = NavigationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> navigationModelMenuLoading = null;
        boolean menuLoading = false;
        app.call.MenuViewModel navigationModel = mNavigationModel;
        int menuLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (navigationModel != null) {
                    // read navigationModel.menuLoading
                    navigationModelMenuLoading = navigationModel.getMenuLoading();
                }
                // Registering null when there is no model drops observation of any earlier
                // LiveData, so an old model cannot keep triggering rebinds.
                updateLiveDataRegistration(0, navigationModelMenuLoading);


                // read safeUnbox(navigationModel.menuLoading.getValue())
                menuLoading = androidx.databinding.ViewDataBinding.safeUnbox(navigationModelMenuLoading != null ? navigationModelMenuLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(menuLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read menuLoading ? View.GONE : View.VISIBLE
                menuLoadingViewVISIBLEViewGONE = ((menuLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Any of the three bits applies the visibility; for example, after a loading change to
        // true, dirtyFlags is 0x1 and the container becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.fragmentContainer.setVisibility(menuLoadingViewVISIBLEViewGONE);
        }
    }
}
