/*
 * Holds only a ChatMessageContent model in a protected field. No views or setters are declared, so
 * the field stays null unless a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.ChatMessageContent;

public abstract class SettingsBinding extends ViewDataBinding {
  protected ChatMessageContent contentModel;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
