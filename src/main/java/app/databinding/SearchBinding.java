/*
 * Holds the views of a search screen: a header with title and subtitle, a Material input field, a
 * result list, an empty-state layout, a count text and a footer with a divider. The search view
 * model and four click listeners are stored in protected fields. Callers pass them in through the
 * abstract setters, and getViewModel reads the model back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// 搜索视图绑定抽象类
public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {   
    public final RelativeLayout searchLayout;                   // 搜索区域布局
    public final TextView titleText;                            // 标题文本视图
    public final TextView subtitleText;                         // 副标题文本视图
    public final TextInputEditText searchInput;                 // 搜索输入编辑框
    public final RecyclerView resultList;                       // 搜索结果显示视图
    /**
     * Nothing in this class switches between emptyLayout and resultList; showing one and hiding
     * the other is left to the code that binds results.
     */
    public final LinearLayout emptyLayout;                      // 空状态布局
    public final TextInputLayout searchInputLayout;             // 搜索输入布局
    public final TextView countText;                            // 计数文本视图
    public final LinearLayout footerLayout;                     // 底部区域布局
    public final View dividerView;                              // 分隔线
    
    protected app.contacts.TagsViewModel mSearchModel;             // 搜索数据模型绑定实例
    /**
     * Listener field names and setter names differ: filter versus toggle, search versus apply,
     * back versus dismiss. Which field each setter fills is up to the subclass.
     */
    protected android.view.View.OnClickListener mOnFilterClickListener;  // 筛选点击监听器
    protected android.view.View.OnClickListener mOnSearchClickListener;  // 搜索点击监听器
    protected android.view.View.OnClickListener mOnBackClickListener;    // 返回点击监听器
    protected android.view.View.OnClickListener mOnClearClickListener;   // 清除点击监听器
    
    /**
     * Views are passed by position. titleText, subtitleText and countText are all TextViews, so a
     * swapped argument compiles and shows text in the wrong place.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount, 
                             RelativeLayout searchLayout, TextView titleText, TextView subtitleText,
                             TextInputEditText searchInput, RecyclerView resultList, 
                             LinearLayout emptyLayout, TextInputLayout searchInputLayout,
                             TextView countText, LinearLayout footerLayout, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;                       // 初始化搜索布局
        this.titleText = titleText;                             // 初始化标题文本视图
        this.subtitleText = subtitleText;                       // 初始化副标题文本视图
        this.searchInput = searchInput;                         // 初始化搜索输入框
        this.resultList = resultList;                           // 初始化结果列表视图
        this.emptyLayout = emptyLayout;                         // 初始化空状态布局
        this.searchInputLayout = searchInputLayout;             // 初始化搜索输入布局
        this.countText = countText;                             // 初始化计数文本视图
        this.footerLayout = footerLayout;                       // 初始化底部布局
        this.dividerView = dividerView;                         // 初始化分隔线
    }
    
    /**
     * Returns the stored model as is, or null until a model has been set.
     */
    public app.contacts.TagsViewModel getViewModel() {
        return mSearchModel;
    }

    public abstract void setViewModel(app.contacts.TagsViewModel searchModel);  // 设置搜索数据模型实例
    public abstract void setOnToggleClick(android.view.View.OnClickListener listener);  // 设置筛选点击监听器
    public abstract void setOnApplyClick(android.view.View.OnClickListener listener);  // 设置搜索点击监听器
    public abstract void setOnDismissClick(android.view.View.OnClickListener listener);    // 设置返回点击监听器
    public abstract void setOnClearClick(android.view.View.OnClickListener listener);   // 设置清除点击监听器
}
