/*
 * Holds a Chronometer and a ConferenceParticipantViewModel. getTimerState returns whatever the
 * subclass's setTimerState stored in timerState, and null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

import app.calls.ConferenceParticipantViewModel;

public abstract class CallTimerBinding2 extends ViewDataBinding {
    protected ConferenceParticipantViewModel timerState;
    public final Chronometer timerView;

    protected CallTimerBinding2(Object bindingComponent, View root, int callbackId, Chronometer timer) {
        super(bindingComponent, root, callbackId);
        this.timerView = timer;
    }

    public ConferenceParticipantViewModel getTimerState() {
        return timerState;
    }

    public abstract void setTimerState(ConferenceParticipantViewModel state);
}
