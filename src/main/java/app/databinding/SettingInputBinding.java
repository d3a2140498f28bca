/*
 * Binds one settings input row: an action icon, a custom edit text and its Material input layout.
 * Six values are stored in protected fields: title, hint, value text, input type, required flag
 * and a settings model. They are handed in by the abstract setters for a subclass to apply to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import cc.cans.canscloud.views.SettingTextInputEditText;

import com.google.android.material.textfield.TextInputLayout;

// 设置输入项视图绑定抽象类
public abstract class SettingInputBinding extends androidx.databinding.ViewDataBinding {   
    public final ImageView actionIcon;           // 清除按钮图标视图
    public final SettingTextInputEditText editText;       // 文本输入编辑框
    public final TextInputLayout inputLayout;      // 输入布局
    
    protected String mTitleText;                              // 标题文本变量
    protected app.account.AccountActions mSettingModel;               // 设置数据 model 实例
    protected String mHintText;                               // 提示文本变量
    /**
     * A boxed Integer: null means no input type was given, and unboxing it unchecked throws a
     * NullPointerException.
     */
    protected Integer mInputType;                               // 输入类型变量
    /**
     * A boxed Boolean, so besides true and false it can be null; check for null before unboxing.
     */
    protected Boolean mRequired;                                // 必填标识变量
    protected String mValueText;                              // 输入值变量
    
    protected SettingInputBinding(Object bindingComponent, View root, int localFieldCount, 
                                   ImageView actionIcon, SettingTextInputEditText editText, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionIcon = actionIcon;                     // 初始化清除图标视图
        this.editText = editText;                     // 初始化输入框视图
        this.inputLayout = inputLayout;                   // 初始化输入布局
    }
    
    public abstract void setSettingModel(app.account.AccountActions settingModel);  // 设置设置数据 model 实例
    public abstract void setTitleText(String titleText);         // 设置输入标题文本
    public abstract void setHintText(String hintText);           // 设置输入提示文本
    public abstract void setValueText(String valueText);         // 设置输入值文本
    public abstract void setInputType(Integer inputType);        // 设置输入类型
    public abstract void setRequired(Boolean required);          // 设置是否为必填项
}
