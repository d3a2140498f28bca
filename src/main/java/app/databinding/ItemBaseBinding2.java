/*
 * Abstract binding base that keeps a ConferenceParticipantViewModel in model for subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.calls.ConferenceParticipantViewModel;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    // viewmodel
    protected ConferenceParticipantViewModel model;

    protected ItemBaseBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
