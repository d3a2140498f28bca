/*
 * Declares a dialog binding with no view fields, only a protected DialogModel. A subclass stores
 * that model through the abstract setDialogModel, which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x3.DialogModel;

public abstract class DialogBinding extends ViewDataBinding {
  protected DialogModel mDialogModel;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialogModel(@Nullable DialogModel dialogModel);
}
