/*
 * Keeps the views of a status row: an icon, a status layout, an arrow, an action layout and three
 * dividers at the top, middle and bottom. The status model slot is protected and has no setter
 * here, so a subclass fills it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// 状态项视图绑定抽象类
public abstract class ItemStatusBinding extends androidx.databinding.ViewDataBinding {   
    public final ImageView iconImage;              // 状态图标视图
    public final LinearLayout statusLayout;        // 状态内容布局
    public final View dividerTop;                  // 上部分隔线
    public final ImageView arrowImage;             // 箭头图标
    public final LinearLayout actionLayout;        // 操作布局
    public final View dividerMiddle;               // 中部分隔线
    public final View dividerBottom;               // 下部分隔线

    protected app.call.CallActionHandler mStatusModel;  // 状态数据模型绑定实例
    
    /**
     * The three dividers share the View type and sit apart in the list, so the caller must keep
     * their order exactly as declared. Otherwise top, middle and bottom bind to the wrong lines
     * without a compile error.
     */
    protected ItemStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView iconImage, LinearLayout statusLayout, View dividerTop,
                                 ImageView arrowImage, LinearLayout actionLayout, View dividerMiddle,
                                 View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;                     // 初始化图标视图
        this.statusLayout = statusLayout;               // 初始化状态布局
        this.dividerTop = dividerTop;                   // 初始化上部分隔线
        this.arrowImage = arrowImage;                   // 初始化箭头图标
        this.actionLayout = actionLayout;               // 初始化操作布局
        this.dividerMiddle = dividerMiddle;             // 初始化中部分隔线
        this.dividerBottom = dividerBottom;             // 初始化下部分隔线
    }
}
