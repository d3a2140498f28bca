/*
 * Abstract view-binding base for an active-call layout. It keeps final references to the top bar,
 * call bar, status label, call timer, divider, avatar, action container and mute icon, which a
 * subclass finds in the layout and passes to the constructor. Three protected fields hold a click
 * listener, a call action handler and an action listener, and a subclass must implement the
 * matching setters that store them.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.call.ActionListener;
import app.call.CallActionHandler;

public abstract class ActiveCallBaseBinding extends ViewDataBinding  {

    protected View.OnClickListener mClickListener;
    protected CallActionHandler mCallInfo;
    protected ActionListener mCallState;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final RelativeLayout activeCallBar;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final Chronometer callTimer;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final ImageView muteIcon;


    /**
     * Forwards the binding component, root view and count of observed local fields to
     * ViewDataBinding, then keeps the view references. The NonNull annotations mean callers must
     * pass views already found in the layout.
     */
    protected ActiveCallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topBar
        , RelativeLayout activeCallBar
        , TextView statusLabel
        , Chronometer callTimer
        , View divider
        , ImageView avatarImage
        , LinearLayout actionsContainer
        , ImageView muteIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.activeCallBar = activeCallBar;
        this.statusLabel = statusLabel;
        this.callTimer = callTimer;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.actionsContainer = actionsContainer;
        this.muteIcon = muteIcon;
    }

    public abstract void setCallState(@Nullable ActionListener CallState);

    public abstract void setCallInfo(@Nullable CallActionHandler CallInfo);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
