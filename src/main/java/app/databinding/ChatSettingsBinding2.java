/*
 * Binds a ten-slot settings layout to four click listeners and a ContactListModel whose LiveData
 * values it observes, and it embeds an included wait_layout binding. The setters and LiveData
 * change callbacks each OR a bit into mDirtyFlags and trigger a rebind. executeBindings reads the
 * model's LiveData, re-registers an observer in each of six local slots, and derives visibility
 * and enabled states, then applies them before running the included binding. The title text field
 * is two-way: user edits flow back through an inverse listener into the model's title LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import cc.cans.canscloud.BR;

public class ChatSettingsBinding2 extends ContactListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table holds one entry for the root at index 0: wait_layout, stored in
        // binding slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"wait_layout"},
            new int[] {7},
            new int[] {cc.cans.canscloud.R.layout.wait_layout});
        // top_bar and participants have no binding expressions, so they are mapped by id into
        // slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.cans.canscloud.R.id.top_bar, 8);
        sViewsWithIds.put(cc.cans.canscloud.R.id.participants, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBinding mboundView7;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title
            String callbackArg = adapters.TextBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            app.contactlist.ContactListModel model = adapterModel;
            // With a null model, or a null title LiveData, the edited text is dropped and nothing
            // is written.
            boolean modelNotNull = model != null;
            if (modelNotNull) {
                androidx.lifecycle.MutableLiveData<String> modelTitle = model.getTitle();
                if (modelTitle != null) {
                    // LiveData.setValue must run on the main thread. It also fires the slot 1
                    // observer, which marks bit 0x2 and schedules the text to be set again.
                    modelTitle.setValue(callbackArg);
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public ChatSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array: tagged views, the included binding at slot 7 and
        // the id-mapped views at slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local slots, matching cases 0 to 5 in onFieldChange.
        // Slots 1, 6, 9 and 8 are handed to the base class, which owns emptyIcon and layoutEmpty,
        // used below.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[8]
                );
        this.emptyIcon.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ProgressBinding) bindings[7];
        // Registers the included progress binding as a child, so it is managed together with this
        // binding.
        setContainedBinding(this.mboundView7);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask that executeBindings uses to apply a view update, so
                // one bit forces a full pass. The included binding is invalidated as well, because
                // its own flags are kept separately.
                mDirtyFlags = 0x800L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts as pending for this one.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Maps variable ids to setters. An unknown id returns false, and a value of the wrong type
        // fails the cast.
        if (13 == variableId) {
            setOnAddClickListener((View.OnClickListener) variable);
        } else if (99 == variableId) {
            setOnSyncClickListener((View.OnClickListener) variable);
        } else if (94 == variableId) {
            setOnSearchClickListener((View.OnClickListener) variable);
        } else if (84 == variableId) {
            setOnDeleteClickListener((View.OnClickListener) variable);
        }
         else if (155 == variableId) {
            setModel((app.contactlist.ContactListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnAddClickListener(@Nullable View.OnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setOnDeleteClickListener(@Nullable View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setOnSearchClickListener(@Nullable View.OnClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setOnSyncClickListener(@Nullable View.OnClickListener onSyncClickListener) {
        this.onSyncClickListener = onSyncClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable app.contactlist.ContactListModel model) {
        // Every model-derived mask (0xc02, 0xc07, 0xc08, 0xc10, 0xc20) includes 0x400. Replacing
        // the model therefore re-reads all its LiveData and moves every observer to the new
        // instances.
        this.adapterModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 0 to 5 map to bits
        // 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 through the handlers below; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleListFlag((androidx.lifecycle.MutableLiveData<ArrayList<contact.ContactInfo>>) object, fieldId);
            case 1 :
                return onChangeTitleFlag((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAdminFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeEmptyFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeMembersFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleListFlag(androidx.lifecycle.MutableLiveData<ArrayList<contact.ContactInfo>> ModelTitleList, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, marks the slot dirty and returns
        // true. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFlag(androidx.lifecycle.MutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdminFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersFlag(androidx.lifecycle.MutableLiveData<Boolean> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the included binding's LiveData observers also
        // have an owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set during this pass are left for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onAddClickListener = this.onAddClickListener;
        View.OnClickListener onSyncClickListener = this.onSyncClickListener;
        View.OnClickListener onSearchClickListener = this.onSearchClickListener;
        View.OnClickListener onDeleteClickListener = this.onDeleteClickListener;
        app.contactlist.ContactListModel model = this.adapterModel;
        boolean adminAllowed = false;
        java.lang.Boolean adapterModelLoading = null;
        int layoutEmptyVisibility = 0;
        boolean membersViewBool = false;
        int mboundView2Visibility = 0;
        int mboundView5Visibility = 0;
        androidx.lifecycle.MutableLiveData<String> title = null;
        String title2 = null;
        boolean hasParticipants = false;
        boolean hasTitle = false;
        boolean mboundView2Enabled = false;

        // 0xc3f combines the model bit, the full bit and all six LiveData bits. When only a
        // listener changed, the model reads are skipped entirely.
        if ((dirtyFlags & 0xc3fL) != 0) {


                if ((dirtyFlags & 0xc02L) != 0) {
                    if(model != null) {
                        title = model.getTitle();
                    }
                    // Registering the title at slot 1 replaces any earlier observer there. A null
                    // title leaves the slot with nothing to observe.
                    updateLiveDataRegistration(1, title);
                    if(title != null) {
                        title2 = title.getValue();
                    }
                }
                // Slot 2 observes getEditMode, and safeUnbox maps null to false. When the value is
                // true, bit 0x80000 is added so that the participants block below runs.
                if ((dirtyFlags & 0xc07L) != 0) {
                        androidx.lifecycle.MutableLiveData<Boolean> adapterModelTitleActive2 = null;
                        java.lang.Boolean adapterModelTitleActive = null;

                        if(model != null) {
                            adapterModelTitleActive2 = model.getEditMode();
                        }
                        updateLiveDataRegistration(2, adapterModelTitleActive2);
                        if(adapterModelTitleActive2 != null) {
                            adapterModelTitleActive = adapterModelTitleActive2.getValue();
                        }
                        adminAllowed = androidx.databinding.ViewDataBinding.safeUnbox(adapterModelTitleActive);
                    if ((dirtyFlags & 0xc07L) != 0) {
                        if (adminAllowed) {
                                dirtyFlags |= 0x80000L;
                        } else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        androidx.lifecycle.MutableLiveData<Boolean> loading = null;

                        if(model != null) {
                            loading = model.getLoading();
                        }
                        // Slot 3 observes getLoading. Its value is kept as a nullable Boolean and
                        // handed to the progress binding.
                        updateLiveDataRegistration(3, loading);
                        if(loading != null) {
                            adapterModelLoading = loading.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        androidx.lifecycle.MutableLiveData<Boolean> empty = null;
                        java.lang.Boolean empty2 = null;

                        if(model != null) {
                            empty = model.getEmpty();
                        }
                        updateLiveDataRegistration(4, empty);
                        if(empty != null) {
                            empty2 = empty.getValue();
                        }
                        // Example: empty true shows layoutEmpty, while false or null gives GONE.
                        boolean emptyBool = androidx.databinding.ViewDataBinding.safeUnbox(empty2);
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (emptyBool) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        layoutEmptyVisibility = emptyBool ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        androidx.lifecycle.MutableLiveData<Boolean> model2 = null;
                        java.lang.Boolean membersView = null;

                        if(model != null) {
                            model2 = model.getEditMode();
                        }
                        // getEditMode is registered a second time here, at slot 5, and drives the
                        // edit-only views.
                        updateLiveDataRegistration(5, model2);
                        if(model2 != null) {
                            membersView = model2.getValue();
                        }
                        membersViewBool = androidx.databinding.ViewDataBinding.safeUnbox(membersView);
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if (membersViewBool) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // When edit mode is off, mboundView2 becomes INVISIBLE, which keeps its
                        // space in the layout, whereas mboundView5 becomes GONE.
                        mboundView2Visibility = membersViewBool ? View.VISIBLE : View.INVISIBLE;
                        mboundView5Visibility = membersViewBool ? View.VISIBLE : View.GONE;
                }
            }
        // Runs only when edit mode was read as true in this pass. A null LiveData or a null list
        // counts as size 0, so hasParticipants is false.
        if ((dirtyFlags & 0x80000L) != 0) {
                androidx.lifecycle.MutableLiveData<ArrayList<contact.ContactInfo>> participants = null;
                ArrayList<contact.ContactInfo> titleList = null;

                if(model != null) {
                    participants = model.getParticipants();
                }
                // The participants observer at slot 0 is registered or replaced only when this
                // block runs.
                updateLiveDataRegistration(0, participants);
                if(participants != null) {
                    titleList = participants.getValue();
                }
                int titleList4 = 0;
                if (titleList != null) {
                    titleList4 = titleList.size();
                }
                hasParticipants = titleList4 > 0;
        }
        if ((dirtyFlags & 0xc07L) != 0) {
                // When edit mode is false, the button cannot be enabled even if participants
                // exist. If no 0xc07 bit is dirty, hasParticipants is also forced to false.
                if (!adminAllowed) {
                    hasParticipants = false;
                }
            if ((dirtyFlags & 0xc07L) != 0) {
                if (hasParticipants) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasParticipants = false;
        }
        // Example: edit mode true, 3 participants and title "" give hasTitle false, so mboundView2
        // is disabled. The title "abc" gives length 3, and the button is enabled.
        if ((dirtyFlags & 0x200000L) != 0) {

                if(model != null) {
                    title = model.getTitle();
                }
                updateLiveDataRegistration(1, title);
                if(title != null) {
                    title2 = title.getValue();
                }

                int titleLength = 0;
                if (title2 != null) {
                    titleLength = title2.length();
                }
                hasTitle = titleLength > 0;
        }

        // mboundView2 is enabled only in edit mode with participants and a non-empty title
        if ((dirtyFlags & 0xc07L) != 0 && hasParticipants) {
                mboundView2Enabled = hasTitle;
        }

        // batch finished
        if ((dirtyFlags & 0x840L) != 0) {
            // The empty-state icon gets the add listener whenever its bit or the full bit is
            // dirty.
            this.emptyIcon.setOnClickListener(onAddClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.layoutEmpty.setVisibility(layoutEmptyVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The delete listener is attached to the whole empty-state layout.
            this.layoutEmpty.setOnClickListener(onDeleteClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The loading value, possibly null, goes to the included binding, which applies it
            // during executeBindingsOn.
            mboundView7.setLoading(adapterModelLoading);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView2.setOnClickListener(onSearchClickListener);
        }
        if ((dirtyFlags & 0xc07L) != 0) {
            // This runs on every 0xc07 change, so the button becomes disabled again once the
            // conditions stop holding.
            this.mboundView2.setEnabled(mboundView2Enabled);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                this.mboundView2.setVisibility(mboundView2Visibility);

                // The title field and mboundView4 are enabled only in edit mode.
                this.mboundView3.setEnabled(membersViewBool);

                this.mboundView4.setEnabled(membersViewBool);

                this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Shows the model's title value, and is skipped when neither the title nor the model
            // nor the full bit is dirty.
            adapters.TextBindingAdapter.setText(this.mboundView3, title2);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The inverse listener is attached only on a full pass, so an ordinary rebind does not
            // add the text watcher again.
            adapters.TextBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView4.setOnClickListener(onSyncClickListener);
        }
        // Runs after this binding's own views are updated, so the included progress view reflects
        // the loading value set above.
        executeBindingsOn(mboundView7);
    }
}
