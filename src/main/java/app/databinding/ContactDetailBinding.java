/*
 * Keeps final references to the views of a contact detail page. These are a header with avatar,
 * name and subtitle; icon-and-text rows for phone, email and address; note and share icons; a
 * fragment container; an action area; and a favorite toggle. Two model slots and a click listener
 * are protected for a subclass to fill. This class declares no setters for them and does no
 * binding itself, and the view fields are set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import cc.cans.canscloud.views.MarqueeTextView;

// 联系人详情视图绑定抽象类
public abstract class ContactDetailBinding extends androidx.databinding.ViewDataBinding {   
    public final LinearLayout headerLayout;         // 头部区域布局
    public final ImageView avatarIcon;              // 联系人头像视图
    public final TextView nameText;                 // 联系人名称文本视图
    public final TextView subtitleText;             // 副标题文本视图
    public final MarqueeTextView marqueeTitle;      // 跑馬燈文字視圖
    public final ImageView backIcon;                // 返回按钮图标视图
    /**
     * A Guideline draws nothing; it positions other children at a fixed offset or percent. Holding
     * startGuideline and endGuideline lets code read or adjust those anchors at run time.
     */
    public final Guideline startGuideline;          // 左侧引导线
    public final Guideline endGuideline;            // 右侧引导线
    public final ImageView phoneIcon;               // 电话图标视图
    public final TextView phoneText;                // 电话号码文本视图
    public final ImageView emailIcon;               // 邮箱图标视图
    public final TextView emailText;                // 邮箱地址文本视图
    public final ImageView addressIcon;             // 地址图标视图
    public final TextView addressText;              // 地址文本视图
    public final ImageView noteIcon;                // 备注图标视图
    public final ImageView shareIcon;               // 分享图标视图
    public final FragmentContainerView fragmentContainer;// 内容容器布局
    public final RelativeLayout actionLayout;       // 操作区域布局
    public final ImageView favoriteIcon;            // 收藏图标视图
    public final TextView favoriteText;             // 收藏文本视图
    
    /**
     * mAvatarModel is typed as a call item and mContactModel as a call action handler. Anything
     * stored here must match those types, since no setter in this class converts them.
     */
    protected app.call.CallItem mAvatarModel;              // 联系人头像数据实例
    protected app.call.CallActionHandler mContactModel;                 // 联系人数据实例
    protected android.view.View.OnClickListener mOnClickListener;        // 点击事件监听器
    
    /**
     * Twenty views arrive in a fixed positional order and each is stored in the field of the same
     * role. A wrong type fails to compile, but two ImageViews or two TextViews passed in swapped
     * order silently bind the wrong view, for example phoneText and emailText.
     */
    protected ContactDetailBinding(Object bindingComponent, View root, int localFieldCount, 
                                    LinearLayout headerLayout, ImageView avatarIcon, TextView nameText, 
                                    TextView subtitleText, MarqueeTextView marqueeTitle, ImageView backIcon, 
                                    Guideline startGuideline, Guideline endGuideline, 
                                    ImageView phoneIcon, TextView phoneText, ImageView emailIcon, 
                                    TextView emailText, ImageView addressIcon, TextView addressText, 
                                    ImageView noteIcon, ImageView shareIcon, 
                                    FragmentContainerView fragmentContainer, RelativeLayout actionLayout, 
                                    ImageView favoriteIcon, TextView favoriteText) {
        // super must run first. It keeps the binding component and root and sizes the observer
        // slots for localFieldCount fields before any view is assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;               // 初始化头部区域布局
        this.avatarIcon = avatarIcon;                   // 初始化头像图标视图
        this.nameText = nameText;                       // 初始化名称文本视图
        this.subtitleText = subtitleText;               // 初始化副标题文本视图
        this.marqueeTitle = marqueeTitle;               // 初始化跑馬燈文字視圖
        this.backIcon = backIcon;                       // 初始化返回按钮图标视图
        this.startGuideline = startGuideline;           // 初始化左侧引导线
        this.endGuideline = endGuideline;               // 初始化右侧引导线
        this.phoneIcon = phoneIcon;                     // 初始化电话图标视图
        this.phoneText = phoneText;                     // 初始化电话文本视图
        this.emailIcon = emailIcon;                     // 初始化邮箱图标视图
        this.emailText = emailText;                     // 初始化邮箱文本视图
        this.addressIcon = addressIcon;                 // 初始化地址图标视图
        this.addressText = addressText;                 // 初始化地址文本视图
        this.noteIcon = noteIcon;                       // 初始化备注图标视图
        this.shareIcon = shareIcon;                     // 初始化分享图标视图
        this.fragmentContainer = fragmentContainer;     // 初始化内容容器布局
        this.actionLayout = actionLayout;               // 初始化操作区域布局
        this.favoriteIcon = favoriteIcon;               // 初始化收藏图标视图
        this.favoriteText = favoriteText;               // 初始化收藏文本视图
    }
}
