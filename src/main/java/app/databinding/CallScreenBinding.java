/*
 * Declares the views and variables of a call screen binding. The constructor stores its view
 * arguments in public final fields: the title, timer, status and duration views, two layouts, a
 * nested NavigationBinding, an input field and a TopBarView. Subclasses implement the setters for
 * the ActiveCallViewModel and the CallActionHandler. The three click listeners and the title are
 * protected fields that have no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import call.ActiveCallViewModel;
import app.call.CallActionHandler;
import cc.cans.canscloud.activities.main.view.TopBarView;

public abstract class CallScreenBinding extends ViewDataBinding {
    protected View.OnClickListener onBackClick;
    protected View.OnClickListener onMenuClick;
    protected View.OnClickListener onCallClick;
    protected String title;
    protected ActiveCallViewModel callActions;
    public final LinearLayout leftLayout;
    public final TextView titleView;
    public final Chronometer timerView;
    public final LinearLayout rightLayout;
    public final TextView subtitleView;
    public final NavigationBinding statusInclude;
    public final EditText inputField;
    public final TextView durationView;
    public final TopBarView topBar;


    protected CallActionHandler screenModel;


    /**
     * Argument names differ from the fields they fill. contactTitle goes to titleView, statusText
     * to subtitleView, btnRejectVideo to leftLayout, btnRejectCall to rightLayout, navBinding to
     * statusInclude, joinCall to inputField and part2 to topBar.
     */
    protected CallScreenBinding(Object bindingComponent, View root, int callbackId, TextView contactTitle, Chronometer timer, TextView statusText, TextView durationText, LinearLayout btnRejectVideo, LinearLayout btnRejectCall, NavigationBinding navBinding, EditText joinCall, TopBarView part2) {
        super(bindingComponent, root, callbackId);
        this.titleView = contactTitle;
        this.timerView = timer;
        this.subtitleView = statusText;
        this.durationView = durationText;
        this.leftLayout = btnRejectVideo;
        this.rightLayout = btnRejectCall;
        this.statusInclude = navBinding;
        this.inputField = joinCall;
        this.topBar = part2;
    }

    public abstract void setCallActions(ActiveCallViewModel model);

    public abstract void setScreenModel(CallActionHandler handler);
}
