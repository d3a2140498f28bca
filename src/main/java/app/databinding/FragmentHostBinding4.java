/*
 * Holds one FragmentContainerView and a ListModel for a layout that hosts a fragment. The
 * constructor receives the container. The model is stored by the subclass's setListModel, which
 * accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import assistant.ListModel;

public abstract class FragmentHostBinding4 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ListModel mListModel;

  protected FragmentHostBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setListModel(@Nullable ListModel listModel);
}
