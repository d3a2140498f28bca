/*
 * Carries ten boxed state values for a row and declares no view fields. Nine of them have abstract
 * setters. ordinal has no setter, and imageUri is the only value with a getter here.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsStateBinding extends ViewDataBinding {
    /**
     * The fields are boxed types, so each can hold null in addition to a boolean or numeric value,
     * and any unboxing in subclasses must allow for that.
     */
    protected Boolean activeState;
    protected Boolean checkedState;
    protected Integer colorRes;
    protected Boolean enabledState;
    protected Boolean expandedState;
    protected Integer iconRes;
    protected Uri imageUri;
    protected String labelText;
    protected Integer ordinal;
    protected Boolean visibleState;

    public abstract void setActiveState(Boolean state);

    public abstract void setCheckedState(Boolean state);

    public abstract void setColorRes(Integer colorRes);

    public abstract void setEnabledState(Boolean state);

    public abstract void setExpandedState(Boolean state);

    public abstract void setIconRes(Integer iconRes);

    public Uri getImageUri() {
        return imageUri;
    }

    public abstract void setImageUri(Uri imageUri);

    public abstract void setLabelText(String text);

    public abstract void setVisibleState(Boolean state);

    protected SettingsStateBinding(Object bindingComponent, View root, int callbackId) {
        super(bindingComponent, root, callbackId);
    }
}
