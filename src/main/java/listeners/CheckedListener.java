/*
 * Forwards a switch's checked changes to a shared handler, tagged with an id, so one handler can
 * serve many switches and tell them apart.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * A checked-change listener that a binding hands to its switches: each change goes to the
 * binding's onCheckedChanged with the number the binding gave this listener.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckedHandler handler;
    private final int id;

    public CheckedListener(CheckedHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The id is fixed at construction; button and state pass through unchanged.
        handler.onCheckedChanged(id, button, checked);
    }

    public interface CheckedHandler {
        void onCheckedChanged(int id, CompoundButton button, boolean checked);
    }
}
