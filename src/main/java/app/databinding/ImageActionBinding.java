/*
 * Binds an ActionModel and two click listeners to an ImageView and a LinearLayout. All three
 * setters are abstract, so subclasses decide how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.chatroom.ActionModel;

public abstract class ImageActionBinding extends ViewDataBinding {
    protected ActionModel actionModel;
    public final ImageView actionImage;
    public final LinearLayout actionLayout;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

    /**
     * root2 is a separate argument stored as actionLayout. The binding's own root goes to the
     * superclass, and nothing here requires the two to be the same view.
     */
    protected ImageActionBinding(Object bindingComponent, View root, int callbackId, ImageView image, LinearLayout root2) {
        super(bindingComponent, root, callbackId);
        this.actionImage = image;
        this.actionLayout = root2;
    }

    public abstract void setActionModel(ActionModel model);

    public abstract void setPrimaryClickListener(View.OnClickListener listener);

    public abstract void setSecondaryClickListener(View.OnClickListener listener);
}
