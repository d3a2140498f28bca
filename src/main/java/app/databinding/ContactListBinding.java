/*
 * Wraps a layout whose only exposed view is a RecyclerView. It declares one abstract setter
 * through which a subclass receives the adapter model kept in mAdapterModel.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 联系人列表视图绑定抽象类
public abstract class ContactListBinding extends androidx.databinding.ViewDataBinding {   
    public final RecyclerView recyclerList;         // 列表显示视图
    
    protected app.contacts.ContactAdapterModel mAdapterModel;       // 列表数据模型绑定实例
    
    protected ContactListBinding(Object bindingComponent, View root, int localFieldCount, 
                                  RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;           // 初始化列表视图
    }
    
    public abstract void setAdapterModel(app.contacts.ContactAdapterModel adapterModel);  // 设置列表数据模型实例
}
