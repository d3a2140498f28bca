/*
 * Binds the settings navigation pane: a sliding pane whose logo acts as back control, nine
 * included settings rows, an accounts title and an account list container. A PageState model
 * supplies each row's click handler and visibility, plus an accounts LiveData and a hasAccounts
 * flag. Setters mark bits in dirtyFlags, and executeBindings applies only the groups whose masks
 * match. Row titles and drawables are set only on a full rebind. Each pass ends by running the
 * nine rows' own bindings, so invalidation, pending checks and the lifecycle owner are also
 * forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.ArrayList;

import app.account.AccountActions;
import cc.cans.canscloud.R;
import app.device.BindingAdapters;
import app.viewmodel.AccountItem;
import app.viewmodel.PageState;

/**
 * logoView, slidingPane, backClickListener, menuClickListener and navigationState are not declared
 * here and come from the superclass chain.
 */
public class SettingsNavBinding2 extends SlidingBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Sixteen slots in all. The nine rows are included inside the view at index 2 and land at
        // indexes 5 to 13, all inflated from the same settings_widget_basic layout.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(2, new String[]{"settings_widget_basic", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic, cc.cans.canscloud.R.layout.settings_widget_basic});
        viewIds = new SparseIntArray();
        // The top bar and the fragment container are found by id at indexes 14 and 15. Both go
        // only to the base constructor.
        viewIds.put(cc.cans.canscloud.R.id.top_bar, 14);
        viewIds.put(cc.cans.canscloud.R.id.settings_nav_container, 15);
    }

    // views
    //not bound: R.id.top_bar
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView accountsTitleText;
    @NonNull
    private final LinearLayout accountContainer;
    // included item bindings
    private final ItemHeaderBinding tunnelItem;
    private final ItemHeaderBinding audioItem;
    private final ItemHeaderBinding videoItem;
    private final ItemHeaderBinding callItem;
    private final ItemHeaderBinding chatItem;
    private final ItemHeaderBinding networkItem;
    private final ItemHeaderBinding contactsItem;
    private final ItemHeaderBinding advancedItem;
    private final ItemHeaderBinding quitItem;
    /**
     * Caller bits: 0x1 means the accounts LiveData changed, 0x4 the back listener, 0x8 the
     * navigation model and 0x10 a full rebind. Higher bits are chosen inside executeBindings on
     * its local copy only.
     */
    private long dirtyFlags = -1L;

    public SettingsNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private SettingsNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for the accounts LiveData. The base receives the logo at
        // index 1, the fragment container at 15, the sliding pane at 0 and the top bar at 14.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], (FragmentContainerView) bindings[15]
                , (SlidingPaneLayout) bindings[0], (LinearLayout) bindings[14]
        );
        this.logoView.setTag(null);
        this.root = (LinearLayout) bindings[2];
        this.root.setTag(null);
        this.tunnelItem = (ItemHeaderBinding) bindings[5];
        // setContainedBinding ties each included row binding to this one; the same is repeated for
        // all nine rows.
        setContainedBinding(this.tunnelItem);
        this.audioItem = (ItemHeaderBinding) bindings[6];
        setContainedBinding(this.audioItem);
        this.videoItem = (ItemHeaderBinding) bindings[7];
        setContainedBinding(this.videoItem);
        this.callItem = (ItemHeaderBinding) bindings[8];
        setContainedBinding(this.callItem);
        this.chatItem = (ItemHeaderBinding) bindings[9];
        setContainedBinding(this.chatItem);
        this.networkItem = (ItemHeaderBinding) bindings[10];
        setContainedBinding(this.networkItem);
        this.contactsItem = (ItemHeaderBinding) bindings[11];
        setContainedBinding(this.contactsItem);
        this.advancedItem = (ItemHeaderBinding) bindings[12];
        setContainedBinding(this.advancedItem);
        this.quitItem = (ItemHeaderBinding) bindings[13];
        setContainedBinding(this.quitItem);
        this.accountsTitleText = (TextView) bindings[3];
        this.accountsTitleText.setTag(null);
        this.accountContainer = (LinearLayout) bindings[4];
        this.accountContainer.setTag(null);
        this.slidingPane.setTag(null);
        setRootTag(root);
        // Ends with a full rebind so the first pass sets every title, drawable, listener and
        // visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or any row reports pending work. Rows
        // are checked in layout order and the first true ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tunnelItem.hasPendingBindings()) {
            return true;
        }
        if (audioItem.hasPendingBindings()) {
            return true;
        }
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        if (callItem.hasPendingBindings()) {
            return true;
        }
        if (chatItem.hasPendingBindings()) {
            return true;
        }
        if (networkItem.hasPendingBindings()) {
            return true;
        }
        if (contactsItem.hasPendingBindings()) {
            return true;
        }
        if (advancedItem.hasPendingBindings()) {
            return true;
        }
        if (quitItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask executeBindings tests (0x19, 0x18, 0x14, 0x10), so
            // overwriting loses no work.
            dirtyFlags = 0x10L;
        }
        // Each row is invalidated too, so its own views are redrawn when it runs its bindings at
        // the end of this binding's pass.
        tunnelItem.invalidateAll();
        audioItem.invalidateAll();
        videoItem.invalidateAll();
        callItem.invalidateAll();
        chatItem.invalidateAll();
        networkItem.invalidateAll();
        contactsItem.invalidateAll();
        advancedItem.invalidateAll();
        quitItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the accounts LiveData. Its change sets 0x1, which is in 0x19 but not
                // 0x18, so only the accounts data, title visibility and entries are refreshed, not
                // the rows or the container visibility.
                return onAccountsChanged((androidx.lifecycle.MutableLiveData<ArrayList<AccountItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onAccountsChanged(androidx.lifecycle.MutableLiveData<ArrayList<AccountItem>> accounts, int fieldId) {
        // Only fieldId 0 is accepted; other ids return false and mark nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is given to every row, so their LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tunnelItem.setLifecycleOwner(lifecycleOwner);
        audioItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        callItem.setLifecycleOwner(lifecycleOwner);
        chatItem.setLifecycleOwner(lifecycleOwner);
        networkItem.setLifecycleOwner(lifecycleOwner);
        contactsItem.setLifecycleOwner(lifecycleOwner);
        advancedItem.setLifecycleOwner(lifecycleOwner);
        quitItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the menu listener, 13 the back listener and 155 the navigation model; unknown ids
        // return false. A value of the wrong type fails its cast.
        if (104 == variableId) {
            setMenuListener((View.OnClickListener) variable);
        } else if (13 == variableId) {
            setBackListener((View.OnClickListener) variable);
        } else if (155 == variableId) {
            setNavModel((PageState) variable);
        } else {
            // Return false if nothing matches
            variableSet = false;
        }
        return variableSet;
    }

    public void setBackListener(@Nullable View.OnClickListener backListener) {
        // 0x4 is only in mask 0x14, so the next pass only reattaches the logo's click listener.
        this.backClickListener = backListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setMenuListener(@Nullable View.OnClickListener settingsListener) {
        // Stores the listener without marking a bit or requesting a rebind; executeBindings here
        // never reads menuClickListener.
        this.menuClickListener = settingsListener;
    }

    public void setNavModel(@Nullable PageState navigationState) {
        // 0x8 is in masks 0x19 and 0x18, so the next pass rereads every row's listener and
        // visibility and the accounts data. A null model leaves every flag false, which hides all
        // rows, the account container and the title.
        this.navigationState = navigationState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the field under the lock, so changes that arrive while views are being
        // set mark the field again and get another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener backListener = this.backClickListener;
        PageState model = this.navigationState;
        int modelNetworkVisibility = 0;
        androidx.lifecycle.LiveData<ArrayList<AccountItem>> accounts = null;
        int modelTunnelVisibility = 0;
        int modelAudioVisibility = 0;
        AccountActions statsTunnel = null;
        AccountActions statsAudio = null;
        int accountsTitleTextVisibility = 0;
        boolean accountsTitleShown = false;
        int modelVideoVisibility = 0;
        AccountActions statsVideo = null;
        AccountActions statsCall = null;
        int modelCallVisibility = 0;
        AccountActions statsChat = null;
        int modelChatVisibility = 0;
        AccountActions statsNetwork = null;
        int modelContactsVisibility = 0;
        AccountActions contactsNavItemViewModel = null;
        int modelAdvancedVisibility = 0;
        int modelQuitVisibility = 0;
        AccountActions advancedStatsViewModel = null;
        AccountActions quitNavItemViewModel = null;
        ArrayList<AccountItem> accountsValue = null;
        int accountsViewAccountsContainerVisibility = 0;

        boolean modelIsTunnelEnabled = false;
        boolean modelIsAudioEnabled = false;
        boolean modelHasAccounts = false;
        boolean modelIsNetworkEnabled = false;
        boolean modelIsVideoEnabled = false;
        boolean modelIsCallEnabled = false;
        boolean modelIsChatEnabled = false;
        boolean modelIsContactsEnabled = false;
        boolean modelIsAdvancedEnabled = false;
        boolean modelIsQuitEnabled = false;
        // 0x19 gathers an accounts change, a new model and a full rebind; every model-derived
        // value is computed inside it.
        if ((dirtyFlags & 0x19L) != 0) {


            // Row listeners and visibility flags are read only for a new model or a full rebind;
            // an accounts change alone skips them.
            if ((dirtyFlags & 0x18L) != 0) {
                // Without a model every flag stays false and every listener stays null.
                if (model != null) {
                    // read viewmodel values
                    modelIsNetworkEnabled = model.isNetworkVisible();
                    modelIsTunnelEnabled = model.isTunnelVisible();
                    statsAudio = model.getAudioListener();
                    modelIsAudioEnabled = model.isAudioVisible();
                    advancedStatsViewModel = model.getAdvancedListener();
                    modelIsContactsEnabled = model.isContactsVisible();
                    statsNetwork = model.getNetworkListener();
                    modelIsCallEnabled = model.isCallVisible();
                    statsTunnel = model.getTunnelListener();
                    contactsNavItemViewModel = model.getContactsListener();
                    modelIsQuitEnabled = model.isQuitVisible();
                    modelIsVideoEnabled = model.isVideoVisible();
                    modelIsChatEnabled = model.isChatVisible();
                    statsVideo = model.getVideoListener();
                    statsCall = model.getCallListener();
                    statsChat = model.getChatListener();
                    modelIsAdvancedEnabled = model.isAdvancedVisible();
                    quitNavItemViewModel = model.getQuitListener();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsNetworkEnabled) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsTunnelEnabled) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsAudioEnabled) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsContactsEnabled) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsCallEnabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsQuitEnabled) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsVideoEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsChatEnabled) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (modelIsAdvancedEnabled) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: isAudioVisible true gives VISIBLE for the audio row, and false gives
                // GONE, so a hidden row takes no space.
                modelNetworkVisibility = modelIsNetworkEnabled ? View.VISIBLE : View.GONE;
                modelTunnelVisibility = modelIsTunnelEnabled ? View.VISIBLE : View.GONE;
                modelAudioVisibility = modelIsAudioEnabled ? View.VISIBLE : View.GONE;
                modelContactsVisibility = modelIsContactsEnabled ? View.VISIBLE : View.GONE;
                modelCallVisibility = modelIsCallEnabled ? View.VISIBLE : View.GONE;
                modelQuitVisibility = modelIsQuitEnabled ? View.VISIBLE : View.GONE;
                modelVideoVisibility = modelIsVideoEnabled ? View.VISIBLE : View.GONE;
                modelChatVisibility = modelIsChatEnabled ? View.VISIBLE : View.GONE;
                modelAdvancedVisibility = modelIsAdvancedEnabled ? View.VISIBLE : View.GONE;
            }


            // The accounts LiveData and hasAccounts are reread for any bit in 0x19, including an
            // accounts change alone.
            if (model != null) {
                // read viewmodel values
                accounts = model.getAccounts();
                modelHasAccounts = model.hasAccounts();
            }

            // Registering slot 0 here keeps onAccountsChanged tied to the current model's accounts
            // LiveData; a null model registers null.
            updateLiveDataRegistration(0, accounts);

            if ((dirtyFlags & 0x18L) != 0) {
                if (modelHasAccounts) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x400000 records that hasAccounts was true and gates the title's emptiness check
            // below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelHasAccounts) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // accountsValue stays null when the model or its accounts LiveData is null, and this
            // same value is later passed to setEntries.
            if (accounts != null) {
                // read viewmodel.accounts.getValue()
                accountsValue = accounts.getValue();
            }
            // The container's visibility follows hasAccounts alone and is computed and applied
            // only under 0x18, so an accounts change by itself does not alter it.
            if ((dirtyFlags & 0x18L) != 0) {
                // read viewmodel.hasAccounts() ? ... : ...
                accountsViewAccountsContainerVisibility = modelHasAccounts
                        ? View.VISIBLE : View.GONE;
            }
        }
        // When hasAccounts() was false this block is skipped and accountsTitleShown stays false.
        if ((dirtyFlags & 0x400000L) != 0) {
            // a missing account list counts as not empty
            boolean viewModelAccountsEmpty = (accountsValue == null) ? false : accountsValue.isEmpty();
            accountsTitleShown = !viewModelAccountsEmpty;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: with hasAccounts true, an empty list hides the title, while one entry or a
            // null list shows it. With hasAccounts false the title is hidden whatever the list
            // holds.
            accountsTitleShown = modelHasAccounts && accountsTitleShown;
            if ((dirtyFlags & 0x19L) != 0) {
                if (accountsTitleShown) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            accountsTitleTextVisibility = accountsTitleShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {       // setters
            // The logo serves as the back control; a null back listener removes its click
            // listener.
            this.logoView.setOnClickListener(backListener);
        }

        if ((dirtyFlags & 0x18L) != 0) {       // setters
            // Each row gets its AccountActions from the model as its view model and its root
            // visibility. The account container's visibility is set in this same group.
            this.tunnelItem.setViewModel(statsTunnel);
            this.tunnelItem.getRoot().setVisibility(modelTunnelVisibility);
            this.audioItem.getRoot().setVisibility(modelAudioVisibility);
            this.audioItem.setViewModel(statsAudio);
            this.videoItem.getRoot().setVisibility(modelVideoVisibility);
            this.videoItem.setViewModel(statsVideo);
            this.callItem.getRoot().setVisibility(modelCallVisibility);
            this.callItem.setViewModel(statsCall);
            this.chatItem.getRoot().setVisibility(modelChatVisibility);
            this.chatItem.setViewModel(statsChat);
            this.networkItem.getRoot().setVisibility(modelNetworkVisibility);
            this.networkItem.setViewModel(statsNetwork);
            this.contactsItem.getRoot().setVisibility(modelContactsVisibility);
            this.contactsItem.setViewModel(contactsNavItemViewModel);
            this.advancedItem.getRoot().setVisibility(modelAdvancedVisibility);
            this.advancedItem.setViewModel(advancedStatsViewModel);
            this.quitItem.getRoot().setVisibility(modelQuitVisibility);
            this.quitItem.setViewModel(quitNavItemViewModel);

            this.accountContainer.setVisibility(accountsViewAccountsContainerVisibility);
        }

        if ((dirtyFlags & 0x10L) != 0) {         // static initializers
            // Titles and drawables come from resources only on a full rebind. The tunnel row gets
            // a title but no drawable, and the quit row uses the quit string.
            this.tunnelItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_tunnel_title));
            this.audioItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_audio_title));
            this.audioItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_audio));
            this.videoItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_video_title));
            this.videoItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_video));
            this.callItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_call_title));
            this.callItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_call));
            this.chatItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_chat_title));
            this.chatItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_chat));
            this.networkItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_network_title));
            this.networkItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_network));
            this.contactsItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_contacts_title));
            this.contactsItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_contacts));
            this.advancedItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.settings_advanced_title));
            this.advancedItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_advanced));
            this.quitItem.setTitle(getRoot().getResources().getString(cc.cans.canscloud.R.string.quit));
            this.quitItem.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.settings_quit));

        }

        // 0x19 includes accounts changes, so title visibility and entries refresh whenever the
        // LiveData emits, the model changes or everything is invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
            this.accountsTitleText.setVisibility(accountsTitleTextVisibility);
            // setEntries receives the account list, possibly null, together with the
            // settings_account_cell layout for its entries.
            BindingAdapters.setEntries(this.accountContainer, accountsValue, R.layout.settings_account_cell);
        }

        // Runs each row's own bindings after this binding has pushed titles, drawables, listeners
        // and visibility into it, so the rows reflect them in the same pass.
        ViewDataBinding.executeBindingsOn(this.tunnelItem);
        ViewDataBinding.executeBindingsOn(this.audioItem);
        ViewDataBinding.executeBindingsOn(this.videoItem);
        ViewDataBinding.executeBindingsOn(this.callItem);
        ViewDataBinding.executeBindingsOn(this.chatItem);
        ViewDataBinding.executeBindingsOn(this.networkItem);
        ViewDataBinding.executeBindingsOn(this.contactsItem);
        ViewDataBinding.executeBindingsOn(this.advancedItem);
        ViewDataBinding.executeBindingsOn(this.quitItem);
    }
}
