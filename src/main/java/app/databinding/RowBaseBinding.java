/*
 * Abstract binding base that keeps a CallStatisticsViewModel in item for subclasses and passes the
 * component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.calls.CallStatisticsViewModel;

public abstract class RowBaseBinding extends ViewDataBinding {

    // viewmodel
    protected CallStatisticsViewModel item;

    protected RowBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
