package databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.BindingAdapters;

/**
 * The large contact picture: the initials, and over them the photo at uri, its one variable.
 */
public class ContactAvatarBigBinding extends ViewDataBinding {
    public final TextView initials;
    public final ImageView photo;
    private Uri uri;
    /** Set by a new value, cleared once the views show it. */
    private boolean dirty = true;

    public ContactAvatarBigBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ContactAvatarBigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        initials = (TextView) bindings[1];
        photo = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        initials.setTag(null);
        photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        BindingAdapters.loadImageUri(photo, uri);
    }
}
