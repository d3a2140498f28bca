/*
 * Binds a screen driven by a ListModel: a title, a button, a fragment container and an included
 * wait layout. The model's loading and title LiveData are observed as local fields 0 and 1.
 * executeBindings re-reads each only when its own bit, a new model or a full invalidation is set.
 * It then pushes loading into the wait binding and the title into the title text, and the button
 * forwards clicks to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cc.cans.canscloud.R;

import callback.ClickHandler;
import assistant.ListModel;

public class TopBarFragmentBinding2 extends FragmentHostBinding4
  implements ClickHandler.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  private final ProgressBinding mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final View.OnClickListener mCallback1;
  
  static
  {
    // Five slots: root 0, title text 1, button text 2, included wait layout 3, fragment container
    // 4, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root in slot 0 includes the wait layout, which is bound into slot 3.
    sIncludes.setIncludes(0, new String[] { "wait_layout" }, new int[] { 3 }, new int[] { R.layout.wait_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_fragment, 4);
  }
  
  public TopBarFragmentBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private TopBarFragmentBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 2, (FragmentContainerView)paramArrayOfObject[4]);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ProgressBinding)paramArrayOfObject[3]);
    setContainedBinding(this.mboundView1);
    this.mboundView2 = ((TextView)paramArrayOfObject[1]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((TextView)paramArrayOfObject[2]);
    this.mboundView3.setTag(null);
    setRootTag(paramView);
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  /**
   * Handles changes for local field 1, which executeBindings registers to the model's title
   * LiveData.
   */
  private boolean onTitleChanged(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles changes for local field 0, which executeBindings registers to the model's loading
   * LiveData.
   */
  private boolean onVisibleChanged(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The lock is released before the included binding is asked.
    if (this.mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Dirty bits: 1 loading, 2 title, 4 new model, 8 full invalidation.
      this.mDirtyFlags = 8L;
    }
    // Invalidating the included wait layout too makes a full rebind refresh it in the same pass.
    this.mboundView1.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        return false;
      }
      return onTitleChanged((MutableLiveData<String>)paramObject, paramInt2);
    }
    return onVisibleChanged((MutableLiveData<Boolean>)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.mboundView1.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean handled;
    if (155 == paramInt) {
      setListModel((ListModel)paramObject);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setListModel(ListModel paramListModel)
  {
    this.mListModel = paramListModel;
    synchronized (this)
    {
      // Bit 4 is in both the 0xd and 0xe masks, so a new model refreshes loading and title
      // together.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView)
  {
    // Every click id reaches the same action; with no model set the click is ignored.
    ListModel listModel = this.mListModel;
    if (listModel != null) {
      listModel.onButtonClick();
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ListModel listModel = this.mListModel;
    String title = null;
    Boolean loading = null;
    if ((0xfL & dirtyFlags) != 0L) {
      // 0xd covers bits 1, 4 and 8 for loading; 0xe covers bits 2, 4 and 8 for the title. Example:
      // a title change alone gives flags 2; 2 & 0xd is 0, so loading is left alone, while 2 & 0xe
      // is 2 and the title is refreshed.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData<Boolean> loadingLiveData;
        if (listModel != null) {
          loadingLiveData = listModel.getLoading();
        } else {
          loadingLiveData = null;
        }
        // Registering under id 0 moves observation to the current model's LiveData, or drops it
        // when the model or LiveData is null.
        updateLiveDataRegistration(0, loadingLiveData);
        if (loadingLiveData != null) {
          loading = loadingLiveData.getValue();
        } else {
          loading = null;
        }
      } else {
        loading = null;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData<String> titleLiveData;
        if (listModel != null) {
          titleLiveData = listModel.getTitle();
        } else {
          titleLiveData = null;
        }
        updateLiveDataRegistration(1, titleLiveData);
        if (titleLiveData != null) {
          title = titleLiveData.getValue();
        }
      }
    } else {
      title = null;
    }
    if ((0xdL & dirtyFlags) != 0L) {
      this.mboundView1.setLoading(loading);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      // A null model or null LiveData sets null text.
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 8L) != 0L) {
      // The listener never changes, so it is attached only on full invalidation, which the
      // constructor triggers once.
      this.mboundView3.setOnClickListener(this.mCallback1);
    }
    // The included binding runs after setLoading, so the new value applies in this pass.
    executeBindingsOn(this.mboundView1);
  }
}
