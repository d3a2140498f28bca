/*
 * Forwards every click to the callback with the id fixed at construction, so one callback can
 * serve many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/**
 * A click listener that a binding hands to its views: each click goes to the binding's
 * onClick with the number the binding gave this listener.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickCallback callback;
    private final int id;

    public ClickHandler(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(id, view);
    }

    public interface ClickCallback {
        void onClick(int id, View view);
    }
}
