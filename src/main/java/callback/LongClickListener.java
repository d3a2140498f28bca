/*
 * Forwards every long click with the fixed id and returns the handler's answer unchanged; true
 * marks the long click as consumed, false leaves it unhandled.
 */
package callback;

import android.view.View;

/**
 * A long-click listener that a binding hands to its views: each long click goes to the binding's
 * onLongClick with the number the binding gave this listener, which answers whether it took it.
 */
public final class LongClickListener implements View.OnLongClickListener {
    private final LongClickHandler handler;
    private final int id;

    public LongClickListener(LongClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public boolean onLongClick(View view) {
        return handler.onLongClick(id, view);
    }

    public interface LongClickHandler {
        boolean onLongClick(int id, View view);
    }
}
