/*
 * Abstract data-binding base with no view fields, only a protected ContactItem that a subclass may
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import phonebook.ContactItem;

public abstract class SimpleBinding
  extends ViewDataBinding
{
  protected ContactItem presenter;

  protected SimpleBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
}
