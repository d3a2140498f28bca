/*
 * Holds the views of an input dialog: a title, a message, a positive-action text, an edit field
 * and a divider, all fixed in the constructor. There are no model or listener slots, so callers
 * read and write these views directly, for example taking the entered text from inputEdit.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

// 输入对话框视图绑定抽象类
public abstract class DialogInputBinding extends androidx.databinding.ViewDataBinding {   
    public final TextView titleText;      // 对话框标题文本视图
    public final TextView messageText;             // 信息文本视图
    public final TextView positiveText;         // 确认按钮文本视图
    public final EditText inputEdit;       // 文本输入编辑框
    public final View dividerView;            // 分隔线
    
    /**
     * Views are assigned by position, and the three TextViews share a type, so swapping them
     * compiles silently.
     */
    protected DialogInputBinding(Object bindingComponent, View root, int localFieldCount, 
                                  TextView titleText, TextView messageText, TextView positiveText,
                                  EditText inputEdit, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;                             // 初始化标题文本视图
        this.messageText = messageText;                         // 初始化消息文本视图
        this.positiveText = positiveText;                       // 初始化确认按钮视图
        this.inputEdit = inputEdit;                             // 初始化输入编辑框
        this.dividerView = dividerView;                         // 初始化分隔线
    }
}
