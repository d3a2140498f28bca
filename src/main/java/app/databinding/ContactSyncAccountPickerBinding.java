/*
 * Exposes the ListView of an account picker and a click-listener slot. It also provides static
 * inflate methods that build this binding from the picker layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cc.cans.canscloud.R;

// 联系人同步账户选择器视图绑定抽象类
public abstract class ContactSyncAccountPickerBinding extends androidx.databinding.ViewDataBinding {   
    public final ListView accountList;            // 账户选择列表视图
    
    protected android.view.View.OnClickListener mOnClickListener;    // 点击监听器
    
    protected ContactSyncAccountPickerBinding(Object bindingComponent, View root, int localFieldCount, 
                                               ListView accountList) {
        super(bindingComponent, root, localFieldCount);
        this.accountList = accountList;             // 初始化账户列表视图
    }
    
    public abstract void setOnClickListener(android.view.View.OnClickListener listener);  // 设置点击监听器
    
    /**
     * Uses the default binding component registered with DataBindingUtil, which is null unless the
     * app has set one.
     */
    public static ContactSyncAccountPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ContactSyncAccountPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the picker layout and returns its binding; the cast assumes
        // that binding extends this class. When attachToRoot is true the view is added to root;
        // when false, root only supplies layout parameters.
        return (ContactSyncAccountPickerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contact_sync_account_picker_fragment, root, attachToRoot, bindingComponent);
    }
}
