/*
 * Binds a row made of a clickable icon image, a linear container filled from a list of device view
 * models, and a top bar that is only looked up. The action model's devices LiveData is observed
 * through slot 0. When the list or the model changes, executeBindings reads the current list and
 * hands it to BindingAdapters.setEntries with the chat_room_devices_group_cell layout. The icon's
 * click listener is tracked under its own dirty bit, so the two updates run independently.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import devices.ChatRoomDevicesViewModel;
import app.chatroom.ActionModel;
import app.device.BindingAdapters;
import cc.cans.canscloud.R;

import java.util.ArrayList;

public class ChatRoomDevicesGroupBinding extends ItemActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The top bar is found by id at index 3. The root (0), icon (1) and container (2) come
        // from layout tags, giving the count of 4.
        sViewsWithIds.put(R.id.top_bar, 3);
    }

    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;

    public ChatRoomDevicesGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatRoomDevicesGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single LiveData observer slot used by the devices list.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0xd and 0xa masks, so the first pass sets the listener and
            // fills the container.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDevicesChanged((MutableLiveData<ArrayList<ChatRoomDevicesViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onDevicesChanged(MutableLiveData<ArrayList<ChatRoomDevicesViewModel>> Devices, int fieldId) {
        // Only a change of the LiveData value (fieldId 0) sets the devices bit and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 sets the click listener and id 155 sets the action model. Any other id returns
        // false.
        if (13 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setActionModel((ActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 only triggers the listener block below, not a re-read of the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActionModel(ActionModel ActionModel) {
        this.mActionModel = ActionModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the devices LiveData from the new model and
            // re-register on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener OnClickListenerJavaLangObjectNull = mOnClickListener;
        LiveData<ArrayList<ChatRoomDevicesViewModel>> actionModelDevices = null;
        ArrayList<ChatRoomDevicesViewModel> devicesGet = null;
        ActionModel actionModel = mActionModel;

        // 0xd covers the devices bit (0x1), the model bit (0x4) and a full invalidate (0x8). A
        // listener change alone skips re-reading the list.
        if ((dirtyFlags & 0xdL) != 0) {
                if (actionModel != null) {
                    // read ActionModel.devices
                    actionModelDevices = actionModel.getDevices();
                }
                // This moves the slot-0 observer to the current model's LiveData; a null model or
                // LiveData clears it.
                updateLiveDataRegistration(0, actionModelDevices);

                if (actionModelDevices != null) {
                    // read ActionModel.devices.get()
                    devicesGet = actionModelDevices.getValue();
                }
        }
        // 0xa is the listener bit plus a full invalidate, so swapping the model leaves the
        // listener untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconImage.setOnClickListener(OnClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // devicesGet is null when the model or its LiveData is absent, and is passed on as is.
            BindingAdapters.setEntries(this.mboundView2, devicesGet, R.layout.chat_room_devices_group_cell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionModel.devices
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): actionModel
        flag 3 (0x8L): null
    flag mapping end*/
}
