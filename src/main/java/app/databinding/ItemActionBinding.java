/*
 * Binds one action item made of an icon and a content layout. A subclass receives the action model
 * and click listener through the two abstract setters and keeps them in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// 操作项视图绑定抽象类
public abstract class ItemActionBinding extends androidx.databinding.ViewDataBinding {   
    public final ImageView iconImage;            // 操作图标视图
    public final LinearLayout actionLayout;      // 操作内容布局
    
    protected app.chatroom.ActionModel mActionModel;         // 操作数据模型绑定实例
    protected android.view.View.OnClickListener mOnClickListener;    // 操作点击监听器
    
    /**
     * Both views are stored once; the fields are final and cannot be replaced later.
     */
    protected ItemActionBinding(Object bindingComponent, View root, int localFieldCount, 
                                 ImageView iconImage, LinearLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;                 // 初始化图标视图
        this.actionLayout = actionLayout;           // 初始化操作布局
    }
    
    public abstract void setActionModel(app.chatroom.ActionModel model);  // 设置操作数据模型实例
    public abstract void setOnClickListener(android.view.View.OnClickListener listener);  // 设置操作点击监听器
}
