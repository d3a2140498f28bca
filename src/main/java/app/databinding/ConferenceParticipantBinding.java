package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.ConferenceParticipantViewModel;
import cc.cans.canscloud.activities.call.views.ConferenceParticipantView;

/**
 * Binding that hands a ConferenceParticipantViewModel to a single ConferenceParticipantView. Bits:
 * 0x1 participant set, 0x2 full rebind.
 */
public class ConferenceParticipantBinding extends ItemBaseBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConferenceParticipantView participantView;
  private long dirtyFlags = -1L;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param bindingComponent DataBinding component which handle all the binding operation.
   * @param view The root view of the layout.
   */
  public ConferenceParticipantBinding(DataBindingComponent bindingComponent, View view) {
    // One view, the root, at bindings slot 0; no ids are mapped.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
        sIncludes, sViewsWithIds));
  }

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param bindingComponent DataBinding component which handle all the binding operation.
   * @param view The root view of the layout.
   * @param bindings The views found in the layout.
   */
  private ConferenceParticipantBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Zero observed fields, so changes inside the view model never trigger a rebind here.
    super(bindingComponent, view, 0
        );
    this.participantView = (ConferenceParticipantView) bindings[0];
    this.participantView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  //----------------------------------------------------------------------------------
  // SETTERS
  //----------------------------------------------------------------------------------


  /**
   * Set the value of the base field model.
   * @param item A reference to a Java object.
   */
  public void setParticipant(ConferenceParticipantViewModel item){
    this.model = item;
    synchronized (this){
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  //----------------------------------------------------------------------------------
  // CONFIGURATION
  //----------------------------------------------------------------------------------

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change is never handled and always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Variable id 44 is the only one accepted; any other id returns false.
      if (44 == variableId) {
        setParticipant((ConferenceParticipantViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  //----------------------------------------------------------------------------------
  // REBIND AND EXECUTE
  //----------------------------------------------------------------------------------

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    app.calls.ConferenceParticipantViewModel model = this.model;

    // Either bit passes the model to setData, which may then receive null.
    if ((dirtyFlags & 0x3L) != 0) {

            participantView.setData(model);
    }
  }
}
