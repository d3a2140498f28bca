package callback;

import android.widget.CompoundButton;

/**
 * A checked-change listener that a binding hands to its switch: each change goes to the binding's
 * onCheckedChanged with the number the binding gave this listener.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    private final Callback callback;
    private final int id;

    public CheckedChangeHandler(Callback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        callback.onCheckedChanged(id, button, isChecked);
    }

    public interface Callback {
        void onCheckedChanged(int id, CompoundButton button, boolean isChecked);
    }
}
