/*
 * Binds a click listener to the image inside a container layout. setClickListener stores the
 * listener, sets bit 0x1 and requests a rebind; executeBindings then applies the listener when bit
 * 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageButtonBinding extends ClickableImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: click listener changed, 0x2: full rebind
  private long dirtyFlags = -1;

  public ImageButtonBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Two slots hold the views: index 0 the container and index 1 the image; no view has an id, so
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageButtonBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero local fields: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0]);
    this.imageView.setTag(null);
    this.container.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int i2) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Id 13 is the only variable handled; any other id returns false.
    if (13 == variableId) {
      this.setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable final View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter called during binding schedules a new
    // pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final View.OnClickListener clickListener = this.mClickListener;

    // Mask 0x3 means a new listener or a full rebind; a null listener clears the image's click
    // handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.imageView.setOnClickListener(clickListener);
    }
  }
}
