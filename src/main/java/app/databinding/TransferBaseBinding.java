/*
 * Base binding with no view fields that only keeps a CallActionHandler in mCallActionHandler for
 * subclasses, with no setter declared for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.CallActionHandler;

public abstract class TransferBaseBinding extends ViewDataBinding {
  protected CallActionHandler mCallActionHandler;

  protected TransferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
