/*
 * Adapts a callback to a Kotlin no-argument function: each invoke reports the fixed id, and invoke
 * itself returns Unit.INSTANCE whatever the callback gives back.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text-change function that a binding hands to its edit text: each change goes to the binding's
 * onTextChanged with the number the binding gave this handler.
 */
public final class TextChangeHandler implements Function0<Unit> {
    private final Callback callback;
    private final int id;

    public TextChangeHandler(Callback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        callback.onTextChanged(id);
        return Unit.INSTANCE;
    }

    public interface Callback {
        Unit onTextChanged(int id);
    }
}
