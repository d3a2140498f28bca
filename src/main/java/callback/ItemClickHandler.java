/*
 * Adapts a callback to a Kotlin one-argument function: each invoke passes the value with the fixed
 * id and returns whatever the callback returns, expected to be Unit.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value listener that a binding hands to its views: each value goes to the binding's
 * onValueChanged with the number the binding gave this listener.
 */
public final class ItemClickHandler implements Function1<Object, Unit> {
    private final ItemClickCallback callback;
    private final int id;

    public ItemClickHandler(ItemClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public Unit invoke(Object value) {
        return callback.onValueChanged(id, value);
    }

    public interface ItemClickCallback {
        Unit onValueChanged(int id, Object value);
    }
}
