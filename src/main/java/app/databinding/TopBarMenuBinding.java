/*
 * Declares the binding type for a top bar with title, subtitle, status and action texts and a
 * MenuTopBarView, holding a MenuViewModel and five click listeners. Subclasses implement the
 * setters and decide which views each value reaches. This class only stores the view references
 * passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import assistant.MenuViewModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public abstract class TopBarMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final MenuTopBarView topBar;

    /**
     * These are filled by subclasses through the abstract setters below; nothing in this class
     * reads them.
     */
    protected MenuViewModel viewModel;
    protected View.OnClickListener backListener;
    protected View.OnClickListener menuListener;
    protected View.OnClickListener helpListener;
    protected View.OnClickListener settingsListener;
    protected View.OnClickListener searchListener;

    /**
     * The view references are stored as given, with no null checks, and localFieldCount goes to
     * ViewDataBinding as the number of observed field slots.
     */
    protected TopBarMenuBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView statusText, TextView actionText, MenuTopBarView topBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.topBar = topBar;
    }

    public abstract void setBackListener(@Nullable View.OnClickListener backListener);

    public abstract void setSearchListener(@Nullable View.OnClickListener searchListener);

    public abstract void setMenuListener(@Nullable View.OnClickListener settingsListener);

    public abstract void setHelpListener(@Nullable View.OnClickListener helpListener);

    public abstract void setSettingsListener(@Nullable View.OnClickListener settingsListener);

    public abstract void setViewModel(@Nullable MenuViewModel viewModel);
}
