/*
 * Binds the call screen's views to two presenters and an optional click listener, and keeps them
 * current as the presenters' LiveData values change. Setters and LiveData change callbacks OR bits
 * into the shared dirtyFlags mask and request a rebind. executeBindings then takes and clears that
 * mask under the lock, re-reads only the LiveData whose bits are set, and re-registers each one in
 * observer slots 0–9. It then pushes the selected state, visibility, text and list entries to the
 * views. Button clicks reach onClick through ClickHandler instances, each carrying a source id,
 * and the call goes to presenterA or presenterB only when that presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.call.CallActionHandler;
import app.call.CallItem;
import callback.ClickHandler;
import app.device.BindingAdapters;

import cc.cans.canscloud.R;
import cc.cans.canscloud.call_quality.BannerSatisfactionView;
import cc.cans.canscloud.views.MarqueeTextView;

import java.util.ArrayList;

public class CallScreenBinding3 extends ChatHeaderBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts are passed to mapBindings, so every view in the bindings array is found
     * by tag or through viewIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view resource ids to their index in the bindings array. It is filled in the static
     * block for indexes 14–32, the views found by id rather than by tag.
     */
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x2000. Bits 0x1–0x200 track LiveData slots 0–9, 0x400 tracks clickCall, 0x800 presenterB,
     * 0x1000 presenterA and 0x2000 a full rebind.
     */
    private long dirtyFlags = -1;
    /**
     * The only bound view held here rather than in the superclass. It is taken from bindings[8]
     * and only has its tag cleared.
     */
    private final LinearLayout mboundView8;
    /**
     * Each listener is a ClickHandler with a fixed source id. The action a click triggers is
     * chosen by that id in onClick, not by the field name.
     */
    private final View.OnClickListener muteListener;
    private final View.OnClickListener videoListener;
    private final View.OnClickListener addCallListener;
    private final View.OnClickListener keypadListener;
    private final View.OnClickListener holdListener;
    private final View.OnClickListener dialerListener;
    private final View.OnClickListener endCallListener;
    private final View.OnClickListener audioListener;

    public CallScreenBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 33-entry array, placing each view
        // at the index its tag or viewIds entry gives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewIds));
    }

    private CallScreenBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 10 is the number of LiveData observer slots, matching localFieldId 0–9 in onFieldChange.
        // The bindings indexes must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 10,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[29],
                (ImageView) bindings[18],
                (TextView) bindings[24],
                (TextView) bindings[23],
                (ImageView) bindings[5],
                (LinearLayout) bindings[31],
                (MarqueeTextView) bindings[2],
                (TextView) bindings[16],
                (ImageView) bindings[17],
                (Guideline) bindings[27],
                (Guideline) bindings[28],
                (ImageView) bindings[6],
                (ImageView) bindings[20],
                (TextView) bindings[26],
                (TextView) bindings[22],
                (BannerSatisfactionView) bindings[32],
                (LinearLayout) bindings[30],
                (ImageView) bindings[3],
                (TextView) bindings[21],
                (LinearLayout) bindings[13],
                (ImageView) bindings[7],
                (ImageButton) bindings[10],
                (ImageButton) bindings[9],
                (ImageButton) bindings[11],
                (ImageButton) bindings[12],
                (DrawerLayout) bindings[0],
                (ImageView) bindings[4],
                (FragmentContainerView) bindings[15],
                (RelativeLayout) bindings[14],
                (ImageView) bindings[19],
                (TextView) bindings[25]
        );
        // Tags used by mapBindings to locate views are cleared once the views are captured, so
        // they are not left on the views.
        this.mboundView1.setTag(null);
        this.audioRouteButton.setTag(null);
        this.displayNameView.setTag(null);
        this.callDetailsButton.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.muteButton.setTag(null);
        this.outgoingCalls.setTag(null);
        this.avatarParent.setTag(null);
        this.bluetoothButton.setTag(null);
        this.routesMenuButton.setTag(null);
        this.earpieceButton.setTag(null);
        this.speakerRouteButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.speakerButton.setTag(null);
        // Associates root with this binding so the binding can later be looked up from its root
        // view.
        setRootTag(root);
        // listeners
        muteListener = new ClickHandler(this, 6);
        videoListener = new ClickHandler(this, 2);
        addCallListener = new ClickHandler(this, 7);
        keypadListener = new ClickHandler(this, 3);
        holdListener = new ClickHandler(this, 8);
        dialerListener = new ClickHandler(this, 4);
        endCallListener = new ClickHandler(this, 1);
        audioListener = new ClickHandler(this, 5);
        // Must run last, after every final field is assigned. It sets 0x2000, which is part of
        // every test mask in executeBindings, so the first pass binds every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the setters and change callbacks use to write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing it. 8192 is 0x2000, the bit every view-update
            // mask includes.
            dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those slot numbers.
        switch (localFieldId) {
            case 0:
                return onChangeBluetoothSelected(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMicrophoneMuted(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeBluetoothAvailable(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeDisplayName(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSpeakerSelected(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeCallInfoHidden(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeAudioRoutesMenuOpen(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeSpeakerToggleSelected(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeAudioRouteButtonHidden(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeItems(
                        (androidx.lifecycle.MutableLiveData<ArrayList<CallItem>>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and no rebind follows.
        return false;
    }

    /**
     * Each slot handler sets bit 1 << slot (slot 0 here, 0x1) and returns true, which requests a
     * rebind. Any fieldId other than 0 is ignored.
     */
    private boolean onChangeBluetoothSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMicrophoneMuted(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBluetoothAvailable(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeakerSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallInfoHidden(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioRoutesMenuOpen(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeakerToggleSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioRouteButtonHidden(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<ArrayList<CallItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter. Any other id returns false so the caller can tell
        // the variable does not belong to this binding.
        if (19 == variableId) {
            setClickCall((View.OnClickListener) variable);
        } else if (40 == variableId) {
            setPresenterB((CallActionHandler) variable);
        } else if (155 == variableId) {
            setPresenterA((CallItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickCall(View.OnClickListener clickCall) {
        // The field is stored before the bit is set, so the rebind reads the new listener. 0x400
        // appears only in the 0x2400 mask for avatarParent.
        this.mClickCall = clickCall;
        synchronized (this) {
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPresenterB(CallActionHandler presenterB) {
        // 0x800 is in every presenterB mask (0x2801, 0x2802, 0x2804, 0x2811, 0x2844, 0x2880,
        // 0x2904). Replacing the presenter therefore re-reads all of its LiveData and moves each
        // observer registration to the new objects.
        this.mPresenterB = presenterB;
        synchronized (this) {
            dirtyFlags |= 0x800;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPresenterA(CallItem presenterA) {
        // 0x1000 is in the presenterA masks 0x3008, 0x3020 and 0x3200, so a new presenterA
        // refreshes the display name, call info visibility and items.
        this.mPresenterA = presenterA;
        synchronized (this) {
            dirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickCall = this.mClickCall;
        CallActionHandler presenterB = this.mPresenterB;
        CallItem presenterA = this.mPresenterA;
        Boolean bluetoothSelectedValue;
        boolean microphoneMuted;
        Boolean bluetoothAvailableValue;
        boolean bluetoothAvailable;
        boolean speakerSelected;
        boolean speakerNotSelected;
        boolean audioRoutesMenuOpen;
        boolean speakerToggleSelected;
        boolean audioRouteButtonShown;
        int speakerButtonVisibility;
        LiveData bluetoothSelectedData;
        boolean bluetoothSelected;
        LiveData bluetoothAvailableData;
        // 0x29d7 is the union of the presenterB group masks: 0x2000 | 0x800 | slots 0, 1, 2, 4, 6,
        // 7 and 8. For example, a speaker change alone sets 0x10, which enters this block.
        if ((dirtyFlags & 0x29d7L) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {
                if (presenterB != null) {
                    // read presenterB.getBluetoothSelected()
                    bluetoothSelectedData = presenterB.getBluetoothSelected();
                } else {
                    bluetoothSelectedData = null;
                }
                // Moves observer slot 0 onto the current LiveData, or clears the slot when it is
                // null, so later changes call onChangeBluetoothSelected.
                updateLiveDataRegistration(0, bluetoothSelectedData);
                if (bluetoothSelectedData != null) {
                    bluetoothSelectedValue = (Boolean) bluetoothSelectedData.getValue();
                } else {
                    bluetoothSelectedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing presenter or an unset
                // value reads as not selected.
                bluetoothSelected = ViewDataBinding.safeUnbox(bluetoothSelectedValue);
            } else {
                bluetoothSelected = false;
                bluetoothSelectedData = null;
                bluetoothSelectedValue = null;
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData microphoneMutedData;
                if (presenterB != null) {
                    // read presenterB.getMicMuted()
                    microphoneMutedData = presenterB.getMicMuted();
                } else {
                    microphoneMutedData = null;
                }
                updateLiveDataRegistration(1, microphoneMutedData);
                microphoneMuted = ViewDataBinding.safeUnbox(
                        microphoneMutedData != null ? (Boolean) microphoneMutedData.getValue() : null);
            } else {
                microphoneMuted = false;
            }
            // 0x2804 covers a full rebind, a new presenterB, or a slot 2 change.
            long bluetoothAvailableFlags = dirtyFlags & 0x2804L;
            if (bluetoothAvailableFlags != 0) {
                if (presenterB != null) {
                    // read presenterB.getAudioRoutesAvailable()
                    bluetoothAvailableData = presenterB.getAudioRoutesAvailable();
                } else {
                    bluetoothAvailableData = null;
                }
                updateLiveDataRegistration(2, bluetoothAvailableData);
                if (bluetoothAvailableData != null) {
                    bluetoothAvailableValue = (Boolean) bluetoothAvailableData.getValue();
                } else {
                    bluetoothAvailableValue = null;
                }
                bluetoothAvailable = ViewDataBinding.safeUnbox(bluetoothAvailableValue);
                // Records which branch was taken in the local mask. The bits set here are not read
                // by any of the later mask tests in this method.
                if (bluetoothAvailableFlags != 0) {
                    if (bluetoothAvailable) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read bluetoothAvailable ? View.INVISIBLE : View.VISIBLE
                if (bluetoothAvailable) {
                    speakerButtonVisibility = View.INVISIBLE;
                } else {
                    speakerButtonVisibility = View.VISIBLE;
                }
            } else {
                bluetoothAvailableData = null;
                // 0 equals View.VISIBLE, but it is never applied, because speakerButton's
                // setVisibility is gated by the same 0x2804 mask.
                speakerButtonVisibility = 0;
                bluetoothAvailableValue = null;
                bluetoothAvailable = false;
            }
            // 0x2811 also includes slot 0, so a Bluetooth change recomputes speakerNotSelected,
            // which the earpiece state needs.
            long speakerSelectedFlags = dirtyFlags & 0x2811L;
            if (speakerSelectedFlags != 0) {
                LiveData speakerSelectedData;
                if (presenterB != null) {
                    // read presenterB.getSpeakerSelected()
                    speakerSelectedData = presenterB.getSpeakerSelected();
                } else {
                    speakerSelectedData = null;
                }
                updateLiveDataRegistration(4, speakerSelectedData);
                speakerSelected = ViewDataBinding.safeUnbox(
                        speakerSelectedData != null ? (Boolean) speakerSelectedData.getValue() : null);
                speakerNotSelected = !speakerSelected;
                if (speakerSelectedFlags != 0) {
                    if (speakerNotSelected) {
                        // 0x80000 is set only when the speaker is not selected. It gates the later
                        // block that reads the Bluetooth state for the earpiece button.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                speakerSelected = false;
                speakerNotSelected = false;
            }
            // 0x2844 includes slot 2 as well as slot 6, because the route menu's visibility
            // depends on both the open state and route availability.
            long routesMenuFlags = dirtyFlags & 0x2844L;
            if (routesMenuFlags != 0) {
                LiveData routesMenuData;
                if (presenterB != null) {
                    // read presenterB.getAudioRoutesMenuOpen()
                    routesMenuData = presenterB.getAudioRoutesMenuOpen();
                } else {
                    routesMenuData = null;
                }
                updateLiveDataRegistration(6, routesMenuData);
                audioRoutesMenuOpen = ViewDataBinding.safeUnbox(
                        routesMenuData != null ? (Boolean) routesMenuData.getValue() : null);
                if (routesMenuFlags != 0) {
                    // 0x20000 marks the menu as open and is one of the bits that trigger the
                    // availability re-read further down.
                    dirtyFlags |= audioRoutesMenuOpen ? 0x20000L : 0x10000L;
                }
            } else {
                audioRoutesMenuOpen = false;
            }
            // Slot 7 observes the same presenterB.getSpeakerSelected() as slot 4. A change
            // therefore marks both 0x10 and 0x80 and refreshes speakerRouteButton and
            // speakerButton together.
            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData speakerToggleData;
                if (presenterB != null) {
                    // read presenterB.getSpeakerSelected()
                    speakerToggleData = presenterB.getSpeakerSelected();
                } else {
                    speakerToggleData = null;
                }
                updateLiveDataRegistration(7, speakerToggleData);
                speakerToggleSelected = ViewDataBinding.safeUnbox(
                        speakerToggleData != null ? (Boolean) speakerToggleData.getValue() : null);
            } else {
                speakerToggleSelected = false;
            }
            // 0x2904 includes slot 2 as well as slot 8, because audioRouteButton's visibility
            // depends on both the numpad value and route availability.
            long routeButtonHiddenFlags = dirtyFlags & 0x2904L;
            if (routeButtonHiddenFlags != 0) {
                LiveData routeButtonHiddenData;
                if (presenterB != null) {
                    // read presenterB.getNumpadVisible()
                    routeButtonHiddenData = presenterB.getNumpadVisible();
                } else {
                    routeButtonHiddenData = null;
                }
                updateLiveDataRegistration(8, routeButtonHiddenData);
                // Inverted from the numpad value, so the button counts as shown when that value is
                // false or null.
                audioRouteButtonShown = !ViewDataBinding.safeUnbox(
                        routeButtonHiddenData != null ? (Boolean) routeButtonHiddenData.getValue() : null);
                if (routeButtonHiddenFlags != 0) {
                    // 0x2000000 marks the button as shown and is the other bit that triggers the
                    // availability re-read further down.
                    dirtyFlags |= audioRouteButtonShown ? 0x2000000L : 0x1000000L;
                }
            } else {
                audioRouteButtonShown = false;
            }
        } else {
            // No presenterB input changed. These defaults never reach a view, because each view
            // update below tests a subset of the same bits.
            audioRouteButtonShown = false;
            speakerButtonVisibility = 0;
            bluetoothSelectedData = null;
            audioRoutesMenuOpen = false;
            speakerToggleSelected = false;
            speakerSelected = false;
            microphoneMuted = false;
            bluetoothAvailableData = null;
            bluetoothSelectedValue = null;
            bluetoothSelected = false;
            speakerNotSelected = false;
            bluetoothAvailableValue = null;
            bluetoothAvailable = false;
        }
        int callInfoVisibility;
        ArrayList presenterAItems;
        String presenterADisplayName;
        // 0x3228 is the union of the presenterA masks: 0x2000 | 0x1000 | slots 3, 5 and 9.
        if ((dirtyFlags & 0x3228L) != 0) {
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData displayNameData;
                if (presenterA != null) {
                    // read presenterA.getDisplayName()
                    displayNameData = presenterA.getDisplayName();
                } else {
                    displayNameData = null;
                }
                updateLiveDataRegistration(3, displayNameData);
                if (displayNameData != null) {
                    // The name may be null and is passed to TextBindingAdapter as-is.
                    presenterADisplayName = (String) displayNameData.getValue();
                } else {
                    presenterADisplayName = null;
                }
            } else {
                presenterADisplayName = null;
            }
            long callInfoFlags = dirtyFlags & 0x3020L;
            if (callInfoFlags != 0) {
                LiveData callInfoHiddenData;
                if (presenterA != null) {
                    // read presenterA.isCallInfoHidden()
                    callInfoHiddenData = presenterA.isCallInfoHidden();
                } else {
                    callInfoHiddenData = null;
                }
                updateLiveDataRegistration(5, callInfoHiddenData);
                boolean callInfoHidden = ViewDataBinding.safeUnbox(
                        callInfoHiddenData != null ? (Boolean) callInfoHiddenData.getValue() : null);
                if (callInfoFlags != 0) {
                    dirtyFlags |= callInfoHidden ? 0x800000L : 0x400000L;
                }
                // Hidden call info makes mboundView1 INVISIBLE rather than GONE.
                if (callInfoHidden) {
                    callInfoVisibility = View.INVISIBLE;
                } else {
                    callInfoVisibility = View.VISIBLE;
                }
            } else {
                callInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData itemsData;
                if (presenterA != null) {
                    // read presenterA.getItems()
                    itemsData = presenterA.getItems();
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(9, itemsData);
                if (itemsData != null) {
                    presenterAItems = (ArrayList) itemsData.getValue();
                } else {
                    presenterAItems = null;
                }
            } else {
                presenterAItems = null;
            }
        } else {
            presenterADisplayName = null;
            callInfoVisibility = 0;
            presenterAItems = null;
        }
        // the earpiece state is only needed when the speaker is not selected
        boolean bluetoothNotSelected;
        // Runs only when 0x80000 was set this pass. It re-reads the Bluetooth LiveData and falls
        // back to the value read earlier when the data is null. Example: speaker false and
        // Bluetooth false give bluetoothNotSelected true, and earpieceSelected then becomes true.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (presenterB != null) {
                bluetoothSelectedData = presenterB.getBluetoothSelected();
            }
            updateLiveDataRegistration(0, bluetoothSelectedData);
            bluetoothSelected = ViewDataBinding.safeUnbox(
                    bluetoothSelectedData != null ? (Boolean) bluetoothSelectedData.getValue() : bluetoothSelectedValue);
            bluetoothNotSelected = !bluetoothSelected;
        } else {
            bluetoothNotSelected = false;
        }
        // If only the menu-open slot changed (0x40), the 0x2804 block is skipped and
        // bluetoothAvailable stays false. The 0x20000 bit set above brings the read here so the
        // menu can still be shown.
        if ((dirtyFlags & 0x2020000L) != 0) {
            if (presenterB != null) {
                bluetoothAvailableData = presenterB.getAudioRoutesAvailable();
            }
            updateLiveDataRegistration(2, bluetoothAvailableData);
            bluetoothAvailable = ViewDataBinding.safeUnbox(
                    bluetoothAvailableData != null ? (Boolean) bluetoothAvailableData.getValue() : bluetoothAvailableValue);
            if ((dirtyFlags & 0x2804L) != 0) {
                dirtyFlags |= bluetoothAvailable ? 0x200000L : 0x100000L;
            }
        }
        long audioRoutesFlags = dirtyFlags & 0x2844L;
        int audioRoutesVisibility;
        if (audioRoutesFlags != 0) {
            boolean audioRoutesShown;
            // The route buttons show only when the menu is open and routes are available. With
            // open true and available false, they are INVISIBLE.
            if (audioRoutesMenuOpen) {
                audioRoutesShown = bluetoothAvailable;
            } else {
                audioRoutesShown = false;
            }
            if (audioRoutesFlags != 0) {
                dirtyFlags |= audioRoutesShown ? 0x8000L : 0x4000L;
            }
            if (!audioRoutesShown) {
                audioRoutesVisibility = View.INVISIBLE;
            } else {
                audioRoutesVisibility = View.VISIBLE;
            }
        } else {
            audioRoutesVisibility = 0;
        }
        // True only when the 0x2811 group ran this pass and neither the speaker nor Bluetooth is
        // selected.
        boolean earpieceSelected = (dirtyFlags & 0x2811L) != 0 && speakerNotSelected ? bluetoothNotSelected : false;
        long audioRouteButtonFlags = dirtyFlags & 0x2904L;
        int audioRouteButtonVisibility;
        // The result combines two inputs: the button is visible only when the numpad value is
        // false and routes are available. bluetoothAvailable is overwritten to hold this combined
        // result, and later lines use only visibility values computed before this point.
        if (audioRouteButtonFlags != 0) {
            if (!audioRouteButtonShown) {
                bluetoothAvailable = false;
            }
            if (audioRouteButtonFlags != 0) {
                dirtyFlags |= bluetoothAvailable ? 0x8000000L : 0x4000000L;
            }
            audioRouteButtonVisibility = bluetoothAvailable ? View.VISIBLE : View.INVISIBLE;
        } else {
            audioRouteButtonVisibility = 0;
        }
        // Each view write tests the same mask that computed its input, so skipped computations
        // never write their defaults.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView1.setVisibility(callInfoVisibility);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Which action each button runs follows from the ClickHandler id. For example,
            // keypadListener has id 3, which onClick maps to toggleAudioRoutesMenu.
            this.audioRouteButton.setOnClickListener(this.keypadListener);
            this.callDetailsButton.setOnClickListener(this.dialerListener);
            this.muteButton.setOnClickListener(this.endCallListener);
            this.bluetoothButton.setOnClickListener(this.muteListener);
            this.routesMenuButton.setOnClickListener(this.audioListener);
            this.earpieceButton.setOnClickListener(this.addCallListener);
            this.speakerRouteButton.setOnClickListener(this.holdListener);
            this.speakerButton.setOnClickListener(this.videoListener);
        }
        if ((dirtyFlags & 0x2904L) != 0) {
            this.audioRouteButton.setVisibility(audioRouteButtonVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextBindingAdapter.setText(this.displayNameView, presenterADisplayName);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.muteButton.setSelected(microphoneMuted);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Fills outgoingCalls from the items list with the call_outgoing_cell layout. The list
            // is null when presenterA or its items value is null.
            BindingAdapters.setEntries(this.outgoingCalls, presenterAItems, R.layout.call_outgoing_cell);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Passes clickCall through as-is, including null.
            this.avatarParent.setOnClickListener(clickCall);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.bluetoothButton.setSelected(bluetoothSelected);
        }
        // All four route buttons share the single visibility computed from the menu and
        // availability state.
        if ((dirtyFlags & 0x2844L) != 0) {
            this.bluetoothButton.setVisibility(audioRoutesVisibility);
            this.routesMenuButton.setVisibility(audioRoutesVisibility);
            this.earpieceButton.setVisibility(audioRoutesVisibility);
            this.speakerRouteButton.setVisibility(audioRoutesVisibility);
        }
        if ((dirtyFlags & 0x2811L) != 0) {
            this.earpieceButton.setSelected(earpieceSelected);
        }
        // 0x2810 leaves out slot 0, so a Bluetooth change alone does not rewrite
        // speakerRouteButton.
        if ((dirtyFlags & 0x2810L) != 0) {
            this.speakerRouteButton.setSelected(speakerSelected);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            this.speakerButton.setSelected(speakerToggleSelected);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            this.speakerButton.setVisibility(speakerButtonVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean presenterNotNull = false;
        switch (sourceId) {
            // Id 1 belongs to endCallListener, which is attached to muteButton.
            case 1: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.toggleMicMute();
                }
                break;
            }
            case 2: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.toggleSpeaker();
                }
                break;
            }
            // Ids 3 and 5, attached to audioRouteButton and routesMenuButton, both toggle the
            // routes menu.
            case 3: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.toggleAudioRoutesMenu();
                }
                break;
            }
            // The only case that calls presenterA. It serves callDetailsButton through
            // dialerListener.
            case 4: {
                // presenterA != null
                presenterNotNull = (mPresenterA) != (null);
                if (presenterNotNull) {
                    mPresenterA.openCallDetails();
                }
                break;
            }
            case 5: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.toggleAudioRoutesMenu();
                }
                break;
            }
            case 6: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.routeToBluetooth();
                }
                break;
            }
            case 7: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.routeToEarpiece();
                }
                break;
            }
            case 8: {
                // presenterB != null
                presenterNotNull = (mPresenterB) != (null);
                if (presenterNotNull) {
                    mPresenterB.routeToSpeaker();
                }
                break;
            }
        }
    }

    static {
        // These indexes (14–32) are views located by resource id rather than by tag during
        // mapBindings.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.top_bar, 14);
        viewIds.put(R.id.status_fragment, 15);
        viewIds.put(R.id.contact_status, 16);
        viewIds.put(R.id.dialer, 17);
        viewIds.put(R.id.add_call, 18);
        viewIds.put(R.id.transfer, 19);
        viewIds.put(R.id.hold, 20);
        viewIds.put(R.id.muteLabel, 21);
        viewIds.put(R.id.keypadLabel, 22);
        viewIds.put(R.id.audioLabel, 23);
        viewIds.put(R.id.addCallLabel, 24);
        viewIds.put(R.id.transferLabel, 25);
        viewIds.put(R.id.holdLabel, 26);
        viewIds.put(R.id.guideline, 27);
        viewIds.put(R.id.guideline2, 28);
        viewIds.put(R.id.active_calls, 29);
        viewIds.put(R.id.margin_top, 30);
        viewIds.put(R.id.calls_list, 31);
        viewIds.put(R.id.layout_banner, 32);
    }

}
