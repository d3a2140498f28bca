/*
 * Finds the call-details screen's views by id, groups them into Toolbar, Actions and Tabs, and
 * fills the card from a CallModel. setViewModel sets bit 0x8 and asks for a rebind.
 * executeBindings then observes the model's name, number and saved LiveData in slots 0 to 2. A
 * change in any of these comes back through onFieldChange and causes another pass. The saved flag
 * chooses whether the add-contact button or the show-contact button is shown. sharedEventModel is
 * only stored and returned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.contacts.CallModel;
import cc.cans.canscloud.R;
import x3.SharedMainViewModel;

/**
 * Binding of history_detail_cdr_fragment, the details of a call log group: a tool bar (back,
 * title, add or show the contact), the card with the initial, name and number of viewModel, the
 * actions (SMS, white board, video, call) and the tabs.
 */
public class HistoryDetailCdrFragmentBinding extends ViewDataBinding {
  /** The tool bar: back, the title with its subtitle, a loading indicator and the contact button. */
  public static class Toolbar {
    public final LinearLayout historyMainLayout;
    public final ProgressBar loadingIndicator;
    private final TextView subtitleText;
    private final ImageView back;
    private final ImageView addContact;
    private final ImageView showContact;

    /**
     * Each view is looked up by id under the given root. An id missing from the layout leaves its
     * field null.
     */
    Toolbar(View root) {
      historyMainLayout = root.findViewById(R.id.history_main_layout);
      loadingIndicator = root.findViewById(R.id.loading_indicator);
      subtitleText = root.findViewById(R.id.subtitle);
      back = root.findViewById(R.id.back);
      addContact = root.findViewById(R.id.add_contact);
      showContact = root.findViewById(R.id.show_contact);
    }

    @Nullable
    public String getSubtitle() {
      // Reads the text back from the view, so it reflects the last setSubtitle. A null that was
      // set reads back as an empty string.
      return subtitleText.getText().toString();
    }

    public void setSubtitle(@Nullable String subtitle) {
      subtitleText.setText(subtitle);
    }

    public void setBackClickListener(@Nullable View.OnClickListener listener) {
      back.setOnClickListener(listener);
    }

    public void setAddContactClickListener(@Nullable View.OnClickListener listener) {
      addContact.setOnClickListener(listener);
    }

    public void setShowContactClickListener(@Nullable View.OnClickListener listener) {
      showContact.setOnClickListener(listener);
    }
  }

  /** The actions, each a button with its label. */
  public static class Actions {
    /**
     * Only chatButton and callButton have listener setters here. Callers must wire
     * whiteBoardButton and the label views directly.
     */
    public final View chatButton;
    public final View whiteBoardButton;
    public final View callButton;
    public final TextView chat;
    public final TextView whiteBoard;
    public final TextView video;
    public final TextView call;

    Actions(View root) {
      chatButton = root.findViewById(R.id.chat_button);
      whiteBoardButton = root.findViewById(R.id.white_board_button);
      callButton = root.findViewById(R.id.call_button);
      chat = root.findViewById(R.id.chat);
      whiteBoard = root.findViewById(R.id.white_board);
      video = root.findViewById(R.id.video);
      call = root.findViewById(R.id.call);
    }

    public void setChatClickListener(@Nullable View.OnClickListener listener) {
      chatButton.setOnClickListener(listener);
    }

    public void setCallClickListener(@Nullable View.OnClickListener listener) {
      callButton.setOnClickListener(listener);
    }
  }

  /** The tabs over their pages. */
  public static class Tabs {
    public final TabLayout tabLayout;
    public final ViewPager detailContactContent;

    Tabs(View root) {
      tabLayout = root.findViewById(R.id.detail_tab_layout);
      detailContactContent = root.findViewById(R.id.detail_contact_content);
    }
  }

  @NonNull public final Toolbar detailToolbar;
  @NonNull public final Actions detailActions;
  @NonNull public final Tabs detailTabs;
  @NonNull public final View cardDetail;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final TextView avatar;
  @NonNull public final TextView name;
  @NonNull public final TextView number;

  /**
   * Only stored and returned. No pass reads it, and setting it asks for no rebind.
   */
  @Nullable protected SharedMainViewModel sharedEventModel;
  @Nullable protected CallModel viewModel;

  /**
   * All bits are set at first. Only whether the flags are nonzero is ever tested, because each
   * pass redoes every view.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HistoryDetailCdrFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of LiveData slots that executeBindings registers.
    super(bindingComponent, root, 3);
    detailToolbar = new Toolbar(root);
    detailActions = new Actions(root);
    detailTabs = new Tabs(root);
    cardDetail = root.findViewById(R.id.card_detail);
    contentLayout = root.findViewById(R.id.content_layout);
    avatar = root.findViewById(R.id.avatar);
    name = root.findViewById(R.id.name);
    number = root.findViewById(R.id.number);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public SharedMainViewModel getSharedEventModel() {
    return sharedEventModel;
  }

  public void setSharedEventModel(@Nullable SharedMainViewModel sharedEventModel) {
    this.sharedEventModel = sharedEventModel;
  }

  @Nullable
  public CallModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable CallModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x8 is above the three observer bits 0x1, 0x2 and 0x4, so a model change never collides
      // with a slot change.
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 marks a full rebind. Any nonzero value makes hasPendingBindings return true.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is ignored here, so the model can only be set through the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to the whole value (fieldId 0) counts. Slot n sets bit 1 << n: for example, a
    // change to the number LiveData in slot 1 sets 0x2.
    if (fieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read. Every pass rebuilds all the views from the current
    // model.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    CallModel model = viewModel;
    LiveData<String> displayName = model != null ? model.getDisplayName() : null;
    LiveData<String> phoneNumber = model != null ? model.getNumber() : null;
    LiveData<Boolean> saved = model != null ? model.isSaved() : null;
    // Registering ties each LiveData to its slot and replaces what the slot watched before. A null
    // model clears all three slots, so an old model no longer triggers passes.
    updateLiveDataRegistration(0, displayName);
    updateLiveDataRegistration(1, phoneNumber);
    updateLiveDataRegistration(2, saved);
    String nameValue = displayName != null ? displayName.getValue() : null;
    // A missing or null saved value unboxes to false, so the add-contact button is shown for it.
    boolean savedValue = safeUnbox(saved != null ? saved.getValue() : null);
    name.setText(nameValue);
    number.setText(phoneNumber != null ? phoneNumber.getValue() : null);
    // The initial of the name, e.g. "A" for "Ann Lee".
    avatar.setText(nameValue == null || nameValue.isEmpty() ? "" : nameValue.substring(0, 1).toUpperCase());
    // Exactly one of the two toolbar buttons is visible at a time, and saved decides which.
    detailToolbar.addContact.setVisibility(savedValue ? View.GONE : View.VISIBLE);
    detailToolbar.showContact.setVisibility(savedValue ? View.VISIBLE : View.GONE);
  }
}
