/*
 * Binds the tunnel settings page's button to a click listener and clears the tags on the mapped
 * views. setOnClickListener marks bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and installs the listener on the button container.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.DialogBinding2;
import viewmodels.TunnelViewModel;
import x3.SharedMainViewModel;

/**
 * The tunnel settings page (settings_tunnel_fragment): its icon (binding_1) and its button
 * (binding_2), which runs onClickListener. Dirty bits: 0x1 onClickListener, 0x2 full rebind.
 */
public class TunnelSettingsBinding extends DialogBinding2 {
    /**
     * All bits set, so the binding is pending until the constructor's invalidateAll replaces them.
     */
    private long dirtyFlags = -1L;

    public TunnelSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon and button container, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TunnelSettingsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is set through the generic path; the typed setters are the way in.
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SharedMainViewModel presenter) {
        // Stored without a dirty bit or rebind request, since no view here reads it.
        this.presenter = presenter;
    }

    @Override
    public void setViewModel(@Nullable TunnelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The mask covers both bits; for a listener set right after construction the flags are
        // 0x2|0x1, and one pass installs it once.
        if ((flags & 0x3L) != 0) {
            this.buttonContainer.setOnClickListener(onClickListener);
        }
    }
}
