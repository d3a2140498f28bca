/*
 * Drives a contact header card. It maps the inflated views and stores eight variables: three click
 * listeners, three flags, a name string and a contact item. It also observes two LiveData values
 * from the contact, and on the next binding pass it pushes all of these into the views. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind,
 * while LiveData changes arrive through onFieldChange and set bit 1 or 2. executeBindings takes
 * and clears the bits, then refreshes only the views whose mask matches; bit 1024 is part of every
 * mask, so it forces every block to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import x3.CallItemHandler;
import app.device.BindingAdapters;
import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.BigContactAvatarView;

// 联系人头部视图绑定实现类
public class ContactProfileBindingImpl extends ContactCardBinding  { 
    /**
     * Null because there are no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;             // 布局包含信息（空）
    /**
     * Only the profile view is looked up by id. mapBindings finds the other views through their
     * binding tags, and index 14 is where the profile avatar lands in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;                          // 视图ID缓存
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 14);                                    // 联系人头像视图
    }
    
    /**
     * These views are private to this class. The others it binds (nameView, row, statusIcon and
     * actionRow) are inherited from ContactCardBinding.
     */
    private final RelativeLayout mRootLayout;                                   // 根布局
    private final TextView mActionView;                                         // 行为文本视图
    private final TextView mNameView;                                           // 姓名视图
    private final TextView mTitleView;                                          // 标题视图
    private final LinearLayout mDetailLayout;                                   // 详情点击布局
    private final LinearLayout mLeftLayout;                                     // 左側布局
    private final LinearLayout mRightLayout;                                    // 右侧布局
    private final LinearLayout mAvatarLayout;                                   // 头像点击布局
    private final LinearLayout mActionLayout;                                   // 行为布局
    private final ImageView mAvatarImage;                                       // 头像图片视图
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first pass. Bits:
     * 1 icon LiveData, 2 display-name LiveData, 4 row listener, 8 avatar listener, 16 hasAvatar,
     * 32 action listener, 64 selected, 128 name, 256 muted, 512 contact, 1024
     * rebind everything.
     */
    private long mDirtyFlags = -1L;                                             // 数据变化标记
    
    public ContactProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an array of 15 slots, indices 0 to 14. The
        // private constructor then casts those slots by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    
    private ContactProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two LiveData slots registered in
        // executeBindings. It forwards five views by index, including index 14, the avatar found
        // by id.
        super(bindingComponent, root, 2, (TextView) bindings[7], (LinearLayout) bindings[5], (BigContactAvatarView) bindings[14], (ImageView) bindings[2], (LinearLayout) bindings[6]);
        // Each view's binding tag is cleared once the view has been mapped, so no stale tag stays
        // on the view.
        this.nameView.setTag(null);
        this.row.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLeftLayout = (LinearLayout) bindings[1];
        this.mLeftLayout.setTag(null);
        this.mRightLayout = (LinearLayout) bindings[10];
        this.mRightLayout.setTag(null);
        this.mActionView = (TextView) bindings[11];
        this.mActionView.setTag(null);
        this.mTitleView = (TextView) bindings[12];
        this.mTitleView.setTag(null);
        this.mAvatarLayout = (LinearLayout) bindings[13];
        this.mAvatarLayout.setTag(null);
        this.mActionLayout = (LinearLayout) bindings[3];
        this.mActionLayout.setTag(null);
        this.mNameView = (TextView) bindings[4];
        this.mNameView.setTag(null);
        this.mDetailLayout = (LinearLayout) bindings[8];
        this.mDetailLayout.setTag(null);
        this.mAvatarImage = (ImageView) bindings[9];
        this.mAvatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.actionRow.setTag(null);
        // Attaches this binding to the root view so it can later be recovered from that view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only layout defaults.
        invalidateAll();
    }

    // 初始化数据，强制触发
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning exactly 1024 rather than OR-ing is enough. Every mask in executeBindings
            // includes 1024, so this single bit reruns all blocks.
            this.mDirtyFlags = 1024L;                                           // 重置数据变化标记
        }
    
        // Runs after the synchronized block, so the lock is held only for the flag write.
        this.requestRebind();                                                   // 触发数据绑定
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            return this.mDirtyFlags != 0L;                                      // 检查是否有待处理绑定
        }
    }

    // 处理数据变化，触发界面更新
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contact's icon LiveData and slot 1 its display-name LiveData, as
        // registered by updateLiveDataRegistration in executeBindings. Returning true tells the
        // base class a rebind is needed.
        if(localFieldId == 0) {
            return this.onChangeCountLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);  // 处理计数变化
        } else {
            if(localFieldId == 1) {
                return this.onChangeNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId); // 处理名称变化
            }
        }
    
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    
    // 处理计数变化，更新数据标记
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. The object here is
        // the icon LiveData, so bit 1 reruns only the icon block (mask 0x601); any other fieldId
        // returns false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;                                        // 设置计数标记
            }
    
            return true;
        } else {
            return false;
        }
    }
    
    // 处理名称变化，更新数据标记
    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        // Bit 2 reruns only the display-name text block (mask 0x602).
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;                                        // 设置名称标记
            }
    
            return true;
        } else {
            return false;
        }
    }
    
    // 设置属性值，支持对象类型
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id routes the untyped value to one typed setter. The casts throw ClassCastException
        // if a caller passes the wrong type for an id.
        if(107 == variableId) {
            this.setOnRowClick((android.view.View.OnClickListener) value);      // 设置行点击监听
        } else {
            if(117 == variableId) {
                this.setOnActionClick((android.view.View.OnClickListener) value); // 设置行为点击监听
            } else {
                if(159 == variableId) {
                    this.setHasAvatar((Boolean) value);                        // 设置是否有头像
                } else {
                    if(22 == variableId) {
                        this.setOnAvatarClick((android.view.View.OnClickListener) value); // 设置头像点击监听
                    } else {
                        if(161 == variableId) {
                            this.setSelected((Boolean) value);              // 设置选中状态
                        } else {
                            if(144 == variableId) {
                                this.setName((String) value);               // 设置名称
                            } else {
                                if(160 == variableId) {
                                    this.setMuted((Boolean) value);         // 设置静音状态
                                } else {
                                    // Any id outside the eight handled here returns false, so the
                                    // caller can tell the variable does not belong to this layout.
                                    if(155 != variableId) {
                                        return false;
                                    }
    
                                    this.setContact((CallItemHandler) value); // 设置联系人项
                                }
                            }
                        }
                    }
                }
            }
        }
    
        // Reached only after one of the eight handled ids has been passed to its setter.
        return true;
    }
    
    // 设置头像点击监听器，更新数据变化标记
    @Override
    public void setOnAvatarClick(android.view.View.OnClickListener onAvatarClick) {
        // Every setter follows one order: store the field, set its bit under the lock, notify with
        // the same id that setVariable uses, then request a rebind. Because the field is stored
        // before the bit is set, executeBindings always reads the new value when it sees the bit.
        this.onAvatarClick = onAvatarClick;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
    
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    // 设置行点击监听器，更新数据变化标记
    @Override
    public void setOnRowClick(android.view.View.OnClickListener onRowClick) {
        // Bit 4 reruns only the block that puts rowClick on nameView, mDetailLayout and
        // mAvatarImage.
        this.onRowClick = onRowClick;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
    
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }
    
    // 设置行为点击监听器，更新数据变化标记
    @Override
    public void setOnActionClick(android.view.View.OnClickListener onActionClick) {
        // Bit 32 reruns only the block that sets mActionView's listener.
        this.onActionClick = onActionClick;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }
    
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }
    
    // 设置名称，更新数据变化标记
    @Override
    public void setName(String name) {
        // Bit 128 updates mTitleView and mNameView. It does not touch nameView, which shows the
        // contact's LiveData display name.
        this.name = name;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }
    
        this.notifyPropertyChanged(144);
        super.requestRebind();
    }
    
    // 设置联系人项，更新数据变化标记
    @Override
    public void setContact(CallItemHandler contact) {
        // Bit 512 re-reads both LiveData from the new contact and re-registers them, so
        // observation moves from the old contact to the new one.
        this.contact = contact;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }
    
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    // 设置是否有头像，更新数据变化标记
    @Override
    public void setHasAvatar(Boolean hasAvatar) {
        // Bit 16 reruns only the block that toggles mLeftLayout and mRightLayout.
        this.hasAvatar = hasAvatar;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
    
        this.notifyPropertyChanged(159);
        super.requestRebind();
    }
    
    // 设置静音状态，更新数据变化标记
    @Override
    public void setMuted(Boolean muted) {
        // Bit 256 reruns only the block that toggles mActionLayout and actionRow.
        this.muted = muted;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }
    
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }
    
    // 设置选中状态，更新数据变化标记
    @Override
    public void setSelected(Boolean selected) {
        // Bit 64 reruns only the block that shows or hides row and mAvatarLayout together.
        this.selected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }
    
        this.notifyPropertyChanged(161);
        super.requestRebind();
    }
    
    // 执行数据绑定，更新界面
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under one lock. A setter that runs during the pass
            // sets a fresh bit and triggers another pass, instead of its change being lost.
            dirtyFlags = this.mDirtyFlags;                      // 获取数据变化标记
            this.mDirtyFlags = 0L;                              // 重置数据变化标记
        }

        // Fields are copied to locals once, so every block in this pass uses the same values even
        // if a setter changes a field meanwhile.
        View.OnClickListener rowClick = this.onRowClick;        // 获取行点击监听
        View.OnClickListener avatarClick = this.onAvatarClick;  // 获取头像点击监听
        Boolean hasAvatar = this.hasAvatar;                     // 获取是否有头像
        View.OnClickListener actionClick = this.onActionClick;  // 获取行为点击监听
        Boolean selectedValue = this.selected;                  // 获取选中状态
        String name = this.name;                                // 获取名称
        Boolean muted = this.muted;                             // 获取静音状态
        CallItemHandler contact = this.contact;                 // 获取联系人项
        // 0x410 is 1024 plus 16, so this block runs on a full rebind or after setHasAvatar.
        long hasAvatarFlags = dirtyFlags & 0x410L;
        int statusIconResource = 0;
        int rightVisibility;
        int leftVisibility;
        if (hasAvatarFlags != 0L) {
            // safeUnbox turns a null Boolean into false. An unset hasAvatar therefore shows the
            // left layout and hides the right one.
            boolean hasAvatarBoolean = ViewDataBinding.safeUnbox(hasAvatar);
            if (hasAvatarFlags != 0L) {
                if (hasAvatarBoolean) {
                    dirtyFlags = dirtyFlags | 0x1000L | 262144L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 131072L;
                }
            }

            // Android visibility values are 0 VISIBLE, 4 INVISIBLE and 8 GONE. For example,
            // hasAvatar true gives rightVisibility 0 and leftVisibility 8.
            rightVisibility = hasAvatarBoolean ? 0 : 8;          // 有头像时显示右侧布局
            leftVisibility = hasAvatarBoolean ? 8 : 0;           // 有头像时隐藏左侧布局
        } else {
            // These defaults are never applied, because the block that sets the two layouts is
            // guarded by the same 0x410 mask.
            leftVisibility = 0;
            rightVisibility = 0;
        }

        // 0x440 is 1024 plus 64, the selected bit.
        long selectedFlags = dirtyFlags & 0x440L;
        int selectedVisibility;
        if (selectedFlags != 0L) {
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedFlags != 0L) {
                dirtyFlags |= selectedBoolean ? 1048576L : 524288L;
            }

            // An unselected card uses 4 (INVISIBLE), so row and mAvatarLayout keep their space
            // instead of collapsing as 8 would make them.
            if (!selectedBoolean) {
                selectedVisibility = 4;                          // 未选中时不可见
            } else {
                selectedVisibility = 0;
            }
        } else {
            selectedVisibility = 0;
        }

        // 0x500 is 1024 plus 256, the muted bit. For example, setMuted(true) sets 256 and
        // mutedBoolean is true, so mActionLayout gets 8 and actionRow gets 0. A null muted unboxes
        // to false and reverses that.
        long mutedFlags = dirtyFlags & 0x500L;
        int actionLayoutVisibility;
        int actionRowVisibility;
        if (mutedFlags != 0L) {
            boolean mutedBoolean = ViewDataBinding.safeUnbox(muted);
            if (mutedFlags != 0L) {
                if (mutedBoolean) {
                    dirtyFlags = dirtyFlags | 0x4000L | 65536L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 32768L;
                }
            }

            actionLayoutVisibility = mutedBoolean ? 8 : 0;
            actionRowVisibility = mutedBoolean ? 0 : 8;
        } else {
            actionRowVisibility = 0;
            actionLayoutVisibility = 0;
        }

        String contactName = null;
        // 0x603 covers a full rebind, a new contact (512) and either LiveData change (1 or 2). The
        // inner checks split this into the icon part and the name part.
        if ((dirtyFlags & 0x603L) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData<?> iconLiveData;
                // With a null contact both LiveData are null and their slots are unregistered. The
                // icon then falls back to resource 0 and the name text to null.
                if (contact != null) {
                    iconLiveData = contact.getIcon();
                } else {
                    iconLiveData = null;
                }

                // Registering slot 0 makes later icon changes arrive at onFieldChange with
                // localFieldId 0. Passing a different LiveData drops the observer on the old one.
                this.updateLiveDataRegistration(0, iconLiveData);
                // safeUnbox turns a missing or null icon value into 0, which is passed on to
                // BindingAdapters.setImageRes unchanged.
                statusIconResource = ViewDataBinding.safeUnbox(iconLiveData != null ? (Integer) iconLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.lifecycle.LiveData<?> nameLiveData;
                if (contact != null) {
                    nameLiveData = contact.getDisplayName();
                } else {
                    nameLiveData = null;
                }

                // Slot 1 is the display name, handled by onChangeNameLiveData.
                this.updateLiveDataRegistration(1, nameLiveData);
                if (nameLiveData != null) {
                    contactName = (String) nameLiveData.getValue();
                }
            }
        }

        // 0x404 covers rowClick, which goes on nameView, mDetailLayout and mAvatarImage. A null
        // listener removes their handlers.
        if ((dirtyFlags & 0x404L) != 0L) {
            this.nameView.setOnClickListener(rowClick);          // 设置姓名视图点击
            this.mDetailLayout.setOnClickListener(rowClick);     // 设置详情布局点击
            this.mAvatarImage.setOnClickListener(rowClick);      // 设置头像图片点击
        }

        if ((dirtyFlags & 0x602L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes do not reset the view's text needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contactName);                // 设置姓名文本
        }

        // The avatar listener goes on row and mAvatarLayout, while mAvatarImage takes rowClick
        // instead.
        if ((dirtyFlags & 0x408L) != 0L) {
            this.row.setOnClickListener(avatarClick);            // 设置行布局点击
            this.mAvatarLayout.setOnClickListener(avatarClick);  // 设置头像布局点击
        }

        // row and mAvatarLayout always share one visibility value.
        if ((dirtyFlags & 0x440L) != 0L) {
            this.row.setVisibility(selectedVisibility);          // 设置行可见性
            this.mAvatarLayout.setVisibility(selectedVisibility); // 设置头像布局可见性
        }

        if ((dirtyFlags & 0x410L) != 0L) {
            this.mLeftLayout.setVisibility(leftVisibility);      // 设置左侧布局可见性
            this.mRightLayout.setVisibility(rightVisibility);    // 设置右侧布局可见性
        }

        if ((dirtyFlags & 0x420L) != 0L) {
            this.mActionView.setOnClickListener(actionClick);    // 设置行为点击
        }

        // Both text views receive the same name string; a null name clears both.
        if ((dirtyFlags & 0x480L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, name);                     // 设置标题文本
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, name);                      // 设置姓名文本
        }

        if ((dirtyFlags & 0x500L) != 0L) {
            this.mActionLayout.setVisibility(actionLayoutVisibility); // 设置行为布局可见性
            this.actionRow.setVisibility(actionRowVisibility);   // 设置行为行可见性
        }

        // The icon is reapplied only on a full rebind, a new contact or an icon LiveData change.
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.setImageRes(this.statusIcon, statusIconResource); // 设置状态图标资源
        }
    }
}
