/*
 * Concrete binding for an active-call screen that maps twenty ids to view slots, hands those views
 * to its ContactDetailBinding parent and accepts three variables. Construction runs mapBindings
 * over the root, casts each slot to its view type, then calls invalidateAll so a first rebind is
 * scheduled. The variable setters only store values in inherited fields, and executeBindings only
 * clears the dirty mask, so none of those variables is written to a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.call.CallActionHandler;
import app.call.CallItem;
import cc.cans.canscloud.R;
import cc.cans.canscloud.views.MarqueeTextView;

public class ActiveCallBinding extends ContactDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is the root
     * layout, so the ids take indices 1 to 20.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.status_fragment, 2);
        sViewsWithIds.put(R.id.active_call_info, 3);
        sViewsWithIds.put(R.id.contact_name, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.micro, 6);
        sViewsWithIds.put(R.id.speaker, 7);
        sViewsWithIds.put(R.id.transfer, 8);
        sViewsWithIds.put(R.id.hold, 9);
        sViewsWithIds.put(R.id.muteLabel, 10);
        sViewsWithIds.put(R.id.keypadLabel, 11);
        sViewsWithIds.put(R.id.audioLabel, 12);
        sViewsWithIds.put(R.id.addCallLabel, 13);
        sViewsWithIds.put(R.id.transferLabel, 14);
        sViewsWithIds.put(R.id.holdLabel, 15);
        sViewsWithIds.put(R.id.add_call, 16);
        sViewsWithIds.put(R.id.dialer, 17);
        sViewsWithIds.put(R.id.outgoing_hang_up, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
    }

    private final RelativeLayout mRootLayout;
    /**
     * Bitmask of pending changes; it starts at -1 (all bits set), so hasPendingBindings reports
     * true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ActiveCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: the root at index 0 plus the 20 entries mapped in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit; the mask is replaced rather than ORed, then
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setHangUpListener((View.OnClickListener) variable);
        }

        else if (40 == variableId) {
            setCallInfo((CallActionHandler) variable);
        }

        else if (155 == variableId) {
            setCallActions((CallItem) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHangUpListener(@Nullable View.OnClickListener HangUpListener) {
        this.mOnClickListener = HangUpListener;
    }
    public void setCallInfo(@Nullable CallActionHandler CallInfo) {
        this.mContactModel = CallInfo;
    }
    public void setCallActions(@Nullable CallItem CallActions) {
        this.mAvatarModel = CallActions;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work done, so after a rebind hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private ActiveCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order, so each
        // index must match the view type it is cast to; the local field count of 0 means no
        // observable field is registered.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (MarqueeTextView) bindings[4]
                , (ImageView) bindings[17]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
                , (ImageView) bindings[9]
                , (TextView) bindings[15]
                , (ImageView) bindings[5]
                , (TextView) bindings[11]
                , (ImageView) bindings[6]
                , (TextView) bindings[10]
                , (ImageView) bindings[18]
                , (ImageView) bindings[7]
                , (FragmentContainerView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[14]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, then setRootTag ties this
        // binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
