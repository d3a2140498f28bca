/*
 * Binds one call row in a list. The row has an avatar given the whole model, a name label that
 * prefers the contact's name over the display name, a status label with the remote address as a
 * URI string, and a chevron image that is open or closed depending on whether the row is the
 * current call. setAvatarModel and three LiveData observers set dirty bits, and executeBindings
 * consumes them and updates only the affected views. Tapping the row calls toggleCurrentCall on
 * the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.calls.CallStatisticsViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.ContactAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Friend;

/**
 * Binding for a contact item. Implementing ClickCallback routes clicks on itemLayout to
 * onClick.
 */
public class ContactItemBinding6 extends ContactAvatarBinding2  implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor and attached to itemLayout on the first full bind; being
     * final, the same handler stays in place across model changes.
     */
    @NonNull
    private final View.OnClickListener itemClickListener;

    @NonNull
    private final RelativeLayout itemLayout;

    @NonNull
    private final MarqueeTextView nameText;

    @NonNull
    private final MarqueeTextView statusText;

    // dirty flag: 0x1 current call state, 0x2 display name, 0x4 contact, 0x8 avatar model, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ContactItemBinding6(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding6(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three local fields: slot 0 observes isCurrentCall, slot 1 the display name and slot 2
        // the contact. bindings[1] is the avatar view and bindings[4] the image that shows the
        // chevron.
        super(bindingComponent, root, 3
            , (ContactAvatarView) bindings[1]
            , (ImageView) bindings[4]);
        this.avatarView.setTag(null);
        this.avatarImage.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (MarqueeTextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (MarqueeTextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        // The handler must exist before invalidateAll, because the 0x10 pass in executeBindings
        // attaches it to itemLayout.
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 44 is the generated variable id of the avatar model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setAvatarModel((CallStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarModel(@Nullable CallStatisticsViewModel AvatarModel) {
        this.avatarModel = AvatarModel;
        synchronized(this) {
            // Bit 0x8 belongs to the 0x18, 0x19 and 0x1e masks, so a new model refreshes the
            // avatar, address, chevron and name; only the click listener, gated by 0x10 alone,
            // stays as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the isCurrentCall LiveData registered in executeBindings, so bit
                // 0x1 from this handler redraws only the chevron through mask 0x19.
                return onChangeAvatarModelIsOutgoing((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAvatarModelDisplayName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAvatarModelContact((MutableLiveData<Friend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarModelIsOutgoing(MutableLiveData<Boolean> AvatarModelIsOutgoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarModelDisplayName(MutableLiveData<String> AvatarModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarModelContact(MutableLiveData<Friend> AvatarModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallStatisticsViewModel avatarModel = this.avatarModel;
        String callAddressAsStringUriOnly = null;
        Drawable chevronDrawable = null;
        String contactName = null;
        boolean contactNameNull = false;
        String avatarModelDisplayNameValue = null;
        String nameTextValue = null;

        // 0x1f is the union of all state bits; when none is set, nothing is computed and the view
        // updates below are skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                    // The call and its remote address come from plain getters, not LiveData, so
                    // the status text follows them only on a model change or a full invalidation;
                    // a null anywhere in the chain leaves the text null.
                    Call avatarModelCall = (avatarModel != null) ? (avatarModel.getCall()) : (null);

                    Address callRemoteAddress = (avatarModelCall != null) ? (avatarModelCall.getRemoteAddress()) : (null);

                    callAddressAsStringUriOnly = (callRemoteAddress != null) ? (callRemoteAddress.asStringUriOnly()) : (null);
            }

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> avatarModelIsCurrentCall = null;
                Boolean avatarModelIsCurrentCallValue = null;

                if (avatarModel != null) {
                    avatarModelIsCurrentCall = avatarModel.isCurrentCall();
                }
                updateLiveDataRegistration(0, avatarModelIsCurrentCall);

                if (avatarModelIsCurrentCall != null) {
                    avatarModelIsCurrentCallValue = avatarModelIsCurrentCall.getValue();
                }

                // safeUnbox turns a null Boolean into false. Example: true gives
                // chevron_list_open, while false, a null value or a missing LiveData gives
                // chevron_list_close.
                boolean isCurrentCall = ViewDataBinding.safeUnbox(avatarModelIsCurrentCallValue);
                if (isCurrentCall) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                chevronDrawable = isCurrentCall
                        ? AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.chevron_list_open)
                        : AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.chevron_list_close);
            }

            // A change to the display name alone (0x2) still runs this block, because the choice
            // of name depends on both sources.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<Friend> avatarModelContact = null;
                Friend avatarModelContactValue = null;

                if (avatarModel != null) {
                    avatarModelContact = avatarModel.getContact();
                }
                updateLiveDataRegistration(2, avatarModelContact);

                if (avatarModelContact != null) {
                    avatarModelContactValue = avatarModelContact.getValue();
                }

                if (avatarModelContactValue != null) {
                    contactName = avatarModelContactValue.getName();
                }
                contactNameNull = contactName == null;
                // without a contact name the display name is shown instead
                if (contactNameNull) {
                        // Bit 0x40 exists only in the local copy and triggers the display-name
                        // read below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The display name is observed and read only when the contact has no name. For example, a
        // contact named Bob yields Bob and leaves slot 1's registration untouched, while a null
        // contact yields the display-name value.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData<String> avatarModelDisplayName = null;

            if (avatarModel != null) {
                avatarModelDisplayName = avatarModel.getDisplayName();
            }
            updateLiveDataRegistration(1, avatarModelDisplayName);

            if (avatarModelDisplayName != null) {
                avatarModelDisplayNameValue = avatarModelDisplayName.getValue();
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            nameTextValue = contactNameNull ? avatarModelDisplayNameValue : contactName;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The avatar view is handed the whole model, which may be null.
            this.avatarView.setData(avatarModel);
            TextBindingAdapter.setText(this.statusText, callAddressAsStringUriOnly);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatarImage.setImageDrawable(chevronDrawable);
        }
        // Only a full invalidation attaches the listener, since no setter sets bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View view) {
        // avatarModel
        CallStatisticsViewModel avatarModel = this.avatarModel;

        // sourceId is not checked, because the only handler created uses id 1. A null model makes
        // the tap do nothing; any change to isCurrentCall that follows the toggle comes back
        // through slot 0 and redraws the chevron.
        if (avatarModel != null) {

            avatarModel.toggleCurrentCall();
        }
    }
}
