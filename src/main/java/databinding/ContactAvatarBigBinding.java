/*
 * Loads an avatar picture from a URI into the image above the initials. setUri stores the URI,
 * sets bit 0x1 and asks for a rebind, and executeBindings then applies it. invalidateAll sets bit
 * 0x2, so the first pass applies the URI even when none was set.
 */
package databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AvatarBinding;

/**
 * Binding of contact_avatar_big: the initials, and over them the picture at uri, or none.
 */
public class ContactAvatarBigBinding extends AvatarBinding {
  @NonNull
  public final TextView initials;

  @NonNull
  private final ImageView picture;

  /**
   * All bits start set, so a pass is reported as pending until the first executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContactAvatarBigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views are mapped: the root at 0, the initials at 1 and the picture at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ContactAvatarBigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.initials = (TextView) bindings[1];
    this.initials.setTag(null);
    this.picture = (ImageView) bindings[2];
    this.picture.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is handled. The URI arrives only through setUri.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setUri(@Nullable Uri uri) {
    this.uri = uri;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null uri clears the image, so only the initials are left to show.
      picture.setImageURI(uri);
    }
  }
}
