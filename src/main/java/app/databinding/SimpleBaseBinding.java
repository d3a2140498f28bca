/*
 * Base binding with no view fields that only keeps an Attachment in item for subclasses, with no
 * setter declared for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachment.Attachment;

public abstract class SimpleBaseBinding extends ViewDataBinding {
  protected Attachment item;

  protected SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
