/*
 * Holds the views of an edit form: a header, a name field inside a Material text input, clear and
 * more buttons, three text views and a footer split into left and right layouts. Two view models
 * and eight click listeners sit in protected fields for a subclass. The two getters read the model
 * fields back, and seven abstract setters are how callers hand in models and listeners. Which
 * listener field each setter fills is decided by the subclass, not by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// 联系人编辑视图绑定抽象类
public abstract class ContactEditBinding extends androidx.databinding.ViewDataBinding {   
    public final LinearLayout nameLayout;                       // 姓名区域布局
    public final ImageView backButton;                          // 返回按钮视图
    public final ImageView photoButton;                         // 头像编辑按钮视图
    public final LinearLayout contentLayout;                    // 内容布局
    public final TextView titleText;                            // 标题文本视图
    public final RelativeLayout headerLayout;                   // 头部区域布局
    /**
     * A TextInputEditText is the field the user types in. A TextInputLayout draws the floating
     * hint and error text around such a field.
     */
    public final TextInputEditText nameEdit;                    // 姓名输入编辑框
    public final ImageView clearButton;                         // 清除按钮视图
    public final ImageView moreButton;                          // 更多按钮视图
    public final RelativeLayout footerLayout;                   // 底部区域布局
    public final TextInputLayout nameInputLayout;               // 姓名输入布局
    public final TextView firstText;                            // 第一文本视图
    public final TextView secondText;                           // 第二文本视图
    public final TextView thirdText;                            // 第三文本视图
    public final LinearLayout leftLayout;                       // 左側布局
    public final LinearLayout rightLayout;                      // 右側布局
    
    /**
     * Exposed by getDomainViewModel; null until a subclass stores a model.
     */
    protected assistant.DomainViewModel mViewModel;             // 主数据 ViewModel 实例
    protected assistant.AssistantViewModel mEventModel;         // 事件数据 ViewModel 实例
    protected android.view.View.OnClickListener mOnBackClickListener;    // 返回点击事件
    protected android.view.View.OnClickListener mOnSaveClickListener;    // 保存点击事件
    protected android.view.View.OnClickListener mOnDeleteClickListener;  // 删除点击事件
    protected android.view.View.OnClickListener mOnPhotoClickListener;   // 头像编辑点击事件
    protected android.view.View.OnClickListener mOnAddClickListener;     // 添加点击事件
    protected android.view.View.OnClickListener mOnRemoveClickListener;  // 移除点击事件
    protected android.view.View.OnClickListener mOnMoreClickListener;    // 更多点击事件
    /**
     * Eighth listener slot with no getter. It stays null unless a subclass assigns it.
     */
    protected android.view.View.OnClickListener mOnValidateClickListener;
    
    /**
     * All views are passed by position. titleText, firstText, secondText and thirdText share the
     * TextView type, and four LinearLayouts share another, so a swapped argument compiles and
     * binds the wrong view.
     */
    protected ContactEditBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout nameLayout, ImageView backButton, ImageView photoButton,
                                  LinearLayout contentLayout, TextView titleText, RelativeLayout headerLayout,
                                  TextInputEditText nameEdit, ImageView clearButton, ImageView moreButton,
                                  RelativeLayout footerLayout, TextInputLayout nameInputLayout,
                                  TextView firstText, TextView secondText, TextView thirdText,
                                  LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;                           // 初始化姓名区域布局
        this.backButton = backButton;                           // 初始化返回按钮视图
        this.photoButton = photoButton;                         // 初始化头像按钮视图
        this.contentLayout = contentLayout;                     // 初始化内容布局
        this.titleText = titleText;                             // 初始化标题文本视图
        this.headerLayout = headerLayout;                       // 初始化头部布局
        this.nameEdit = nameEdit;                               // 初始化姓名编辑框
        this.clearButton = clearButton;                         // 初始化清除按钮视图
        this.moreButton = moreButton;                           // 初始化更多按钮视图
        this.footerLayout = footerLayout;                       // 初始化底部布局
        this.nameInputLayout = nameInputLayout;                 // 初始化姓名输入布局
        this.firstText = firstText;                             // 初始化第一文本视图
        this.secondText = secondText;                           // 初始化第二文本视图
        this.thirdText = thirdText;                             // 初始化第三文本视图
        this.leftLayout = leftLayout;                           // 初始化左側布局
        this.rightLayout = rightLayout;                         // 初始化右侧布局
    }
    
    /**
     * Returns the field as is, with no copy, so callers see the same instance the binding uses.
     * Before any setter runs it returns null.
     */
    public assistant.DomainViewModel getDomainViewModel() {
        return mViewModel;
    }

    /**
     * Despite its name, this returns mEventModel, the AssistantViewModel slot. It is null until a
     * subclass assigns that field.
     */
    public assistant.AssistantViewModel getLoginViewModel() {
        return mEventModel;
    }

    public abstract void setDomainViewModel(assistant.DomainViewModel viewModel);           // 设置 ViewModel 实例
    public abstract void setLoginViewModel(assistant.AssistantViewModel eventModel);      // 设置事件数据 ViewModel 实例
    /**
     * The five listener setters share one signature, so the compiler cannot catch a listener
     * passed to the wrong setter; match them by name.
     */
    public abstract void setDomainClickListener(android.view.View.OnClickListener listener);      // 设置保存点击事件
    public abstract void setFooterClickListener(android.view.View.OnClickListener listener);    // 设置删除点击事件
    public abstract void setRegisterClickListener(android.view.View.OnClickListener listener);     // 设置头像编辑点击事件
    /**
     * Has no listener field named after it; the subclass decides which protected listener field it
     * fills.
     */
    public abstract void setLoginClickListener(android.view.View.OnClickListener listener);
    public abstract void setForgotClickListener(android.view.View.OnClickListener listener);
}
