/*
 * Holds a sliding pane layout, a top bar view, a fragment container and two nested list bindings
 * for the left and right panes. A page state model is passed in through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import cc.cans.canscloud.activities.main.view.MenuTopBarView;

// 滑动面板视图绑定抽象类
public abstract class MainSlidingBinding extends androidx.databinding.ViewDataBinding {   
    /**
     * These are bindings rather than views, so the views inside each pane are reached through
     * ListBinding's own fields.
     */
    public final ListBinding leftPane;                  // 左侧面板绑定
    public final ListBinding rightPane;                 // 右侧面板绑定
    public final FragmentContainerView fragmentContainer;   // 内容片段容器
    public final SlidingPaneLayout slidingPane;         // 滑動面板容器布局
    public final MenuTopBarView topBar;                 // 顶部栏视图
    
    protected app.viewmodel.PageState mTopBarModel;             // 顶部栏数据 model 实例
    
    protected MainSlidingBinding(Object bindingComponent, View root, int localFieldCount, 
                                  ListBinding leftPane, ListBinding rightPane, FragmentContainerView fragmentContainer, 
                                  SlidingPaneLayout slidingPane, MenuTopBarView topBar) {
        super(bindingComponent, root, localFieldCount);
        this.leftPane = leftPane;                           // 初始化左侧面板绑定
        this.rightPane = rightPane;                         // 初始化右侧面板绑定
        this.fragmentContainer = fragmentContainer;         // 初始化内容片段容器
        this.slidingPane = slidingPane;                     // 初始化滑动面板容器布局
        this.topBar = topBar;                               // 初始化顶部栏视图
    }
    
    public abstract void setTopBarModel(app.viewmodel.PageState TopBarModel);  // 设置顶部栏数据 model 实例
}
