/*
 * Holds the views of a detail row: left and right icons, a content layout, a value text and a
 * divider. It also keeps six protected slots for a title, an icon drawable, an enabled flag, a
 * view model and two listeners. No setters are declared here, so those slots are filled only by a
 * subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// 详情项视图绑定抽象类
public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {   
    public final ImageView leftIcon;                // 左侧图标视图
    public final ImageView rightIcon;               // 右侧图标视图
    public final LinearLayout contentLayout;        // 内容区域布局
    public final TextView valueText;                // 值文本视图
    public final View dividerView;                  // 分隔线视图
    
    protected String mTitleText;                              // 标题文本数据变量
    protected Drawable mIconDrawable;                          // 图标数据变量
    /**
     * A boxed Boolean, so it can be null as well as true or false. Code reading it must handle
     * null before unboxing.
     */
    protected Boolean mEnabled;                                 // 启用状态数据变量
    protected x3.SharedMainViewModel mDetailModel;        // 详情数据 ViewModel 实例
    protected android.view.View.OnClickListener mOnActionClickListener;  // 操作点击监听器
    protected android.view.View.OnClickListener mOnClickListener;        // 项目点击监听器
    
    /**
     * leftIcon and rightIcon are both ImageViews, so swapping them compiles and binds the wrong
     * side.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, 
                                 ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, 
                                 TextView valueText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;                       // 初始化左侧图标
        this.rightIcon = rightIcon;                     // 初始化右侧图标
        this.contentLayout = contentLayout;             // 初始化内容布局
        this.valueText = valueText;                     // 初始化值文本
        this.dividerView = dividerView;                 // 初始化分隔线
    }
}
