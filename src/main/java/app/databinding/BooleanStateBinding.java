/*
 * Abstract binding that exposes no views and holds only a nullable Boolean variable, with no
 * setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanStateBinding extends ViewDataBinding {
    // variables
    protected Boolean mEnabled;

    protected BooleanStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
