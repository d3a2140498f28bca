/*
 * Binds a top bar's title text and the click listener of its left container. setTitle and
 * setClickListener each set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose bits, or the full-refresh bit, are set. The
 * view model is only stored and is never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import x3.SharedMainViewModel;
import cc.cans.canscloud.R;

public class TopBarBinding2 extends SettingsRowBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit set of pending changes, all set until the first binding pass
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;

    static {
        // Only the top bar is found by id, in slot 3. Slots 0 to 2 hold the root, the left
        // container and the title view, which gives 4 slots.
        viewIdMap.put(R.id.top_bar, 3);
    }

    public TopBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private TopBarBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                );
        this.leftContainer.setTag(null);
        // The root and the title view are held here because the parent constructor receives only
        // the left container and the top bar.
        this.container = (LinearLayout) bindings[0] ;
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2] ;
        this.titleView.setTag(null);
        setRootTag(root);
        // runs a pending update, so the data is applied even before first frame
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 131 only stores the view model, while ids 13 and 144 set bits and request a rebind.
        // Any other id returns false.
        if (131 == variableId) {
            setViewModel((SharedMainViewModel) variable);
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (144 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SharedMainViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x4 is the title bit, 0x2 the listener bit and 0x8 the full-refresh bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFields;
        synchronized(this) {
            dirtyFields = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both values are read into locals once, so the checks below use a consistent snapshot.
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        // 0xa is the listener bit plus the full-refresh bit. setTitle alone leaves the flags at
        // 0x4, and 0x4 & 0xa is zero, so the listener is not set again.
        if ((dirtyFields & 0xaL) != 0) {
            this.leftContainer.setOnClickListener(clickListener);
        }
        // 0xc is the title bit plus the full-refresh bit. After setTitle, 0x4 & 0xc is 4 and the
        // text is updated, including a null title.
        if ((dirtyFields & 0xcL) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
}
