/*
 * Binds a chat room's device row to a ChatRoomDevicesViewModel: the avatar, name, status text and
 * icon, an expand chevron and a nested list of device entries. setViewModel stores the model and
 * requests a rebind. executeBindings then reads the model's expanded, display-name and devices
 * LiveData, registers them in slots 0 to 2, and updates only the views whose dirty bits are set.
 * Observed changes come back through onFieldChange, which only sets bits. A tap on the container
 * reaches onClick, which picks the single-device or list action from the current device count.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.device.BindingAdapters;
import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.ContactAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;
import devices.ChatRoomDevicesViewModel;
import app.marquee.MarqueeModel;
import resources.DrawableLoader;

import java.util.ArrayList;

public class ChatRoomDevicesBinding extends ContactAvatarBinding  implements ClickHandler.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 8 is the view with id right, which is passed to the superclass together with the
        // avatar from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 8);
    }

    /**
     * Dirty bits: 1 means expanded changed, 2 the name changed, 4 the devices changed, 8 the model
     * was replaced, and 16 a full invalidation. Bits 32 to 16384 are set only on the local copy in
     * executeBindings to record branches, and of those only 1024 is tested later.
     */
    private long mDirtyFlags = -1L;

    private final ImageView mArrow;

    private final View.OnClickListener mCallback;

    private final RelativeLayout mContainer;

    private final LinearLayout mDeviceList;

    private final LinearLayout mRootLayout;

    private final ImageView mStatusIcon;

    private final MarqueeTextView mStatusText;
    private final MarqueeTextView mNameText;

    public ChatRoomDevicesBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 container, 2 avatar, 3 name, 4 status text, 5 arrow, 6 status
        // icon, 7 device list, 8 right.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatRoomDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ContactAvatarView) bindings[2]
                , (LinearLayout) bindings[8]);
        this.avatar.setTag((Object) null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mContainer = (RelativeLayout) bindings[1];
        this.mContainer.setTag((Object) null);
        this.mNameText = (MarqueeTextView) bindings[3];
        this.mNameText.setTag((Object) null);
        this.mStatusText = (MarqueeTextView) bindings[4];
        this.mStatusText.setTag((Object) null);
        this.mArrow = (ImageView) bindings[5];
        this.mArrow.setTag((Object) null);
        this.mStatusIcon = (ImageView) bindings[6];
        this.mStatusIcon.setTag((Object) null);
        this.mDeviceList = (LinearLayout) bindings[7];
        this.mDeviceList.setTag((Object) null);
        setRootTag(root);
        // The click source id is 1; onClick does not read it.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask used in executeBindings, so a full pass rebinds all
            // views, the avatar flag and the click listener.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match executeBindings: 0 is getExpanded, 1 getDisplayName, 2 getDevices.
        switch (localFieldId) {
            case 0:
                return onChangeExpanded((MutableLiveData<Boolean>) object,
                        fieldId);
            case 1:
                return onChangeName((MutableLiveData<String>) object,
                        fieldId);
            case 2:
                return onChangeDevicesList((MutableLiveData<ArrayList<MarqueeModel>>) object,
                        fieldId);
        }

        return false;
    }

    private boolean onChangeDevicesList(MutableLiveData<ArrayList<MarqueeModel>> AviewModelDevices, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeName(MutableLiveData<String> AviewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeExpanded(MutableLiveData<Boolean> AviewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This binding accepts only id 44, which must be a ChatRoomDevicesViewModel.
        if (44 == variableId) {
            setViewModel((ChatRoomDevicesViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel( ChatRoomDevicesViewModel viewModel) {

        // The model is kept in the inherited mAvatarModel field, and the avatar view also receives
        // it in executeBindings.
        this.mAvatarModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId,  View mid) {
        ChatRoomDevicesViewModel aviewModel = this.mAvatarModel;
        boolean viewModelFalse = aviewModel != null;
        if (viewModelFalse) {
            // The list is read at tap time rather than taken from the last bound value, so the
            // action follows the current count.
            LiveData<ArrayList<MarqueeModel>> devicesJava = aviewModel.getDevices();
            boolean aviewModelDevicesNotNull = devicesJava != null;
            if (aviewModelDevicesNotNull) {

                ArrayList<MarqueeModel> devices = devicesJava.getValue();

                if (devices != null) {

                    int size = devices.size();
                    // Example: one device calls onSingleDeviceClicked, while zero or three devices
                    // call onDevicesClicked. A null model, LiveData or list calls neither.
                    boolean deviceSizeUnit = size == 1;

                    // a single device is handled directly, otherwise the list is used
                    if (deviceSizeUnit)
                        aviewModel.onSingleDeviceClicked();
                    else
                        aviewModel.onDevicesClicked();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatRoomDevicesViewModel aviewModel = this.mAvatarModel;

        boolean aviewModelExpanded=false,aviewModelDevicesDeviceUnit=false,aviewModelDevicesMoreThanOne=false;
        int aviewModelDevicesSize=0,aviewModelStatus=0,aviewModelStatusColor=0;

        LiveData<Boolean> aviewModelExpandedJava= null;
        LiveData<String> nameJava=null;
        LiveData<ArrayList<MarqueeModel>> devicesJava=null;
        ArrayList<MarqueeModel> devicesNative=null;

        String aviewModelName=null,aviewModelDeviceStatus=null;
        Boolean aviewModelExpandedNative=null;
        Drawable aviewModelExpandedStatusIcon=null;

        int aviewModelDevicesSizeVisibility=0,aviewModelStatusVisibility=0;

        // 31 covers every data bit, so a pass with none of them set skips all reads.
        if((dirtyFlags & 31L)!=0) {
            // 25 combines the expanded, model and full bits; the chevron depends only on the
            // expanded value.
            if ((dirtyFlags & 25L) != 0L) {

                if (aviewModel != null) {
                    aviewModelExpandedJava = aviewModel.getExpanded();
                }

                /*update livedata registration for aviewModelExpandedJava*/
                updateLiveDataRegistration(0,aviewModelExpandedJava);

                if(aviewModelExpandedJava!=null)
                    aviewModelExpandedNative = aviewModelExpandedJava.getValue();
                // A null model, LiveData or value unboxes to false, which gives the closed
                // chevron.
                aviewModelExpanded = safeUnbox(aviewModelExpandedNative);
                if ((dirtyFlags & 25L) != 0) {
                    if (aviewModelExpanded) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                // Expanded picks chevron_list_open and collapsed picks chevron_list_close; the
                // drawable is loaded using the arrow view's context.
                int aviewModelExpandedStatusIconValue = R.drawable.chevron_list_open;
                if (!aviewModelExpanded) {
                    aviewModelExpandedStatusIconValue = R.drawable.chevron_list_close;
                }

                aviewModelExpandedStatusIcon = DrawableLoader.load(this.mArrow.getContext(), aviewModelExpandedStatusIconValue);
            }

            // 26 combines the name, model and full bits.
            if ((dirtyFlags & 26L) != 0L) {
                nameJava = aviewModel!=null? aviewModel.getDisplayName():null;

                /*update livedata registration for nameJava*/
                updateLiveDataRegistration(1,nameJava);

                aviewModelName = nameJava!=null?nameJava.getValue():null;
            }

            // The status icon, colour and text come from plain getters, not LiveData, so they
            // refresh only when the model is set or on a full pass. With a null model they stay 0
            // and null.
            if ((dirtyFlags & 24L) != 0L && aviewModel != null) {
                aviewModelStatus = aviewModel.getStatusIconResource();
                aviewModelStatusColor = aviewModel.getStatusIconColor();
                aviewModelDeviceStatus = aviewModel.getStatusText();
            }

            // 29 includes the expanded bit because the list's visibility depends on both the count
            // and the expanded value.
            if ((dirtyFlags & 29L) != 0L) {
                devicesJava = aviewModel!=null? aviewModel.getDevices():null;

                /*update livedata registration for devicesJava*/
                updateLiveDataRegistration(2,devicesJava);

                devicesNative = devicesJava!=null?devicesJava.getValue():null;

                if (devicesNative != null) {
                    // A null list leaves the size at 0.
                    aviewModelDevicesSize = devicesNative.size();
                }

                if ((dirtyFlags & 28L) != 0L) {
                    // 28 leaves out the expanded bit, so the arrow and status icon visibility and
                    // the list entries are redone only for the devices, model or full bits.
                    aviewModelDevicesDeviceUnit = (aviewModelDevicesSize == 1);

                    if ((dirtyFlags & 28L) != 0) {
                        if (aviewModelDevicesDeviceUnit) {
                            dirtyFlags |= 64L;
                            dirtyFlags |= 4096L;
                        } else {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 2048L;
                        }
                    }
                    // One device hides the arrow (8, View.GONE) and shows the status icon (0,
                    // View.VISIBLE); any other count, including zero, does the reverse.
                    aviewModelDevicesSizeVisibility = aviewModelDevicesDeviceUnit ? 8 : 0;
                    aviewModelStatusVisibility = aviewModelDevicesDeviceUnit ? 0 : 8;
                }

                // Bit 1024 marks more than one device, so the block below can make sure expanded
                // has been read.
                aviewModelDevicesMoreThanOne = aviewModelDevicesSize > 1;
                if ((dirtyFlags & 29L) != 0) {
                    if (aviewModelDevicesMoreThanOne) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            }
        }

        int devicesSizeVisibility=0;

        // When only the devices bit is set, the expanded block above is skipped, so expanded is
        // read and registered here instead. The fallback to aviewModelExpandedNative covers a null
        // LiveData.
        if ((dirtyFlags & 1024L) != 0L) {
            if (aviewModel != null) {
                aviewModelExpandedJava = aviewModel.getExpanded();
            }

            /*update livedata registration for aviewModelExpandedJava*/
            updateLiveDataRegistration(0,aviewModelExpandedJava);

            aviewModelExpanded = safeUnbox(aviewModelExpandedJava!=null? aviewModelExpandedJava.getValue():aviewModelExpandedNative);
            if ((dirtyFlags & 25L) != 0) {
                if (aviewModelExpanded) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        }

        // Example: three devices with expanded true give visibility 0. Three devices with expanded
        // false, or one device whatever expanded is, give 8.
        if ((dirtyFlags & 29L) != 0) {
            // the device list is shown only when expanded and holding more than one device
            if (!aviewModelDevicesMoreThanOne) {
                aviewModelExpanded = false;
            }
            if ((dirtyFlags & 29L) != 0) {
                if (aviewModelExpanded) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            devicesSizeVisibility = aviewModelExpanded ? 0 : 8;
        }

        // Runs only on a full invalidation, because the avatar flag and the container's click
        // listener do not depend on data.
        if ((dirtyFlags & 16L) != 0) {


            BindingAdapters.setAvatarFlag(this.avatar, true);
            this.mContainer.setOnClickListener(this.mCallback);

        }

        if ((dirtyFlags & 24L) != 0) {

            // The avatar receives the whole model rather than single values.
            this.avatar.setData(aviewModel);
            TextBindingAdapter.setText(this.mStatusText, aviewModelDeviceStatus);
            BindingAdapters.setIconColor(this.mStatusIcon, aviewModelStatusColor);
            BindingAdapters.setIconResource(this.mStatusIcon, aviewModelStatus);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapter.setText(this.mNameText, aviewModelName);
        }

        if ((dirtyFlags & 28L) != 0L) {
            this.mArrow.setVisibility(aviewModelDevicesSizeVisibility);
            this.mStatusIcon.setVisibility(aviewModelStatusVisibility);
            // Passes the device list, null included, and the chat_room_devices_child_cell layout
            // to setEntries for the nested rows.
            BindingAdapters.setEntries(this.mDeviceList,devicesNative,R.layout.chat_room_devices_child_cell);
        }

        if ((dirtyFlags & 25L)!=0) {
           ImageBindingAdapter.setImageDrawable(this.mArrow, aviewModelExpandedStatusIcon);
        }

        if ((dirtyFlags & 29L) != 0L) {
            // Applied under 29, so an expanded-only change updates the list's visibility without
            // rebuilding its rows.
            this.mDeviceList.setVisibility(devicesSizeVisibility);
        }
    }
}
