/*
 * Binds one row of a selectable contact list: an avatar, a content area, an icon, a divider, a
 * selection check box and a name. The row's data model, its list position, a selection view model
 * and three listeners are kept in protected fields. They are handed in through abstract setters
 * that a subclass implements, and only the data model has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.cans.canscloud.contact.ContactAvatarView;

// 联系人列表项视图绑定抽象类
public abstract class ContactItemBinding4 extends androidx.databinding.ViewDataBinding {   
    public final ContactAvatarView avatarView;      // 联系人头像视图
    public final LinearLayout contentLayout;        // 联系人内容布局
    public final ImageView iconImage;               // 图标视图
    public final View dividerView;                  // 分隔线
    public final CheckBox select;           // 复选框视图
    public final TextView name;                 // 联系人名称视图
    
    protected chat.ChatMessageModel mContactModel;              // 联系人数据模型实例
    /**
     * A boxed Integer, so it is null until a position is stored. Unboxing it before then throws a
     * NullPointerException.
     */
    protected Integer mPosition;                                    // 列表项位置
    protected x3.SelectionViewModel mSelectionModel;          // 多选数据 ViewModel 实例
    protected android.view.View.OnClickListener mOnItemClickListener;    // 列表项点击监听器
    protected android.view.View.OnClickListener mOnCheckClickListener;   // 选择框点击监听器
    /**
     * A long press uses its own listener type because its callback returns a boolean. That boolean
     * tells Android whether the press was consumed, and therefore whether a plain click should
     * follow.
     */
    protected android.view.View.OnLongClickListener mOnLongClickListener; // 长按监听器
    
    /**
     * The last two parameters are stored under the shorter field names select and name.
     */
    protected ContactItemBinding4(Object bindingComponent, View root, int localFieldCount, 
                              ContactAvatarView avatarView, LinearLayout contentLayout, ImageView iconImage, 
                              View dividerView, CheckBox selectCheckBox, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;                           // 初始化头像视图
        this.contentLayout = contentLayout;                     // 初始化内容布局
        this.iconImage = iconImage;                             // 初始化图标视图
        this.dividerView = dividerView;                         // 初始化分隔线
        this.select = selectCheckBox;                   // 初始化选择框视图
        this.name = nameText;                               // 初始化名称文本视图
    }
    
    public abstract void setContactModel(chat.ChatMessageModel contactModel);  // 设置联系人数据模型实例
    public abstract void setPosition(Integer position);                      // 设置列表项位置
    public abstract void setOnItemClickListener(android.view.View.OnClickListener listener);  // 设置列表项点击监听器
    public abstract void setOnCheckClickListener(android.view.View.OnClickListener listener); // 设置选择框点击监听器
    public abstract void setOnLongClickListener(android.view.View.OnLongClickListener listener); // 设置长按监听器
    public abstract void setSelectionModel(x3.SelectionViewModel selectionModel);      // 设置多选数据 ViewModel 实例
    
    /**
     * Returns the stored model reference as is, or null before any model is set.
     */
    public chat.ChatMessageModel getContactModel() { return mContactModel; }  // 获取联系人数据模型实例
}
