/*
 * Base binding for the contacts master screen. The constructor keeps its nine views, among them
 * two recycler views, two fragment containers, two text inputs and the sliding pane. The layout's
 * seven variables, five click handlers and two view models, sit in protected nullable fields; no
 * setter or getter is declared here, so this class only holds them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import contacts.ContactsViewModel;
import x3.SharedMainViewModel;

/**
 * The base of ContactsListBinding (contact_master_fragment): its views and the variables it binds.
 */
public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FragmentContainerView contactsNavContainer;

  @NonNull
  public final FragmentContainerView listEditTopBarFragment;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SlidingPaneLayout slidingPane;

  @NonNull
  public final LinearLayout topBar;

  /**
   * One handler per top bar action (add, back, close, more, search), each null while unset.
   */
  @Nullable
  protected View.OnClickListener addClickHandler;

  @Nullable
  protected View.OnClickListener backClickHandler;

  @Nullable
  protected View.OnClickListener closeClickHandler;

  @Nullable
  protected View.OnClickListener moreClickHandler;

  @Nullable
  protected View.OnClickListener searchClickHandler;

  /**
   * The screen's two models; like the handlers, both start as null.
   */
  @Nullable
  protected SharedMainViewModel listModel;

  @Nullable
  protected ContactsViewModel conversationModel;

  /**
   * The view parameters are assigned to the fields in the order given, so a subclass must pass
   * them in that order.
   */
  protected MainContentBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView avatarImage, RecyclerView contactList, RecyclerView messageList,
      FragmentContainerView contactsNavContainer, FragmentContainerView listEditTopBarFragment,
      EditText nameInput, EditText searchInput, SlidingPaneLayout slidingPane, LinearLayout topBar) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.contactList = contactList;
    this.messageList = messageList;
    this.contactsNavContainer = contactsNavContainer;
    this.listEditTopBarFragment = listEditTopBarFragment;
    this.nameInput = nameInput;
    this.searchInput = searchInput;
    this.slidingPane = slidingPane;
    this.topBar = topBar;
  }
}
