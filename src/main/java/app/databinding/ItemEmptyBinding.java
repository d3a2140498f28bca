/*
 * Binds an empty-state item that exposes no views and only keeps a protected phonebook entry slot
 * for a subclass.
 */
package app.databinding;

import android.view.View;

// 空状态项视图绑定抽象类
public abstract class ItemEmptyBinding extends androidx.databinding.ViewDataBinding {   
    protected phonebook.PhonebookEntry mItem;      // 空状态数据模型绑定实例
    
    protected ItemEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
