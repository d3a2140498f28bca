/*
 * Holds the main screen's views: three fragment containers for main, secondary and side content, a
 * constraint layout with start and end guidelines, a RelativeLayout for drawer content and the
 * DrawerLayout itself. The navigation view model is handed in through the abstract setter and kept
 * in a protected field for a subclass's binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

// 主界面视图绑定抽象类
public abstract class MainBinding2 extends androidx.databinding.ViewDataBinding {   
    public final FragmentContainerView fragmentContainer;           // 主内容容器布局
    public final ConstraintLayout contentConstraint;                // 内容约束布局
    public final Guideline guidelineStart;                          // 左侧约束分隔线
    public final Guideline guidelineEnd;                            // 右侧约束分隔线
    public final RelativeLayout drawerContent;                      // 抽屉内容布局
    public final FragmentContainerView secondaryFragment;           // 二级内容片段容器
    /**
     * This is the DrawerLayout to open or close; drawerContent is a RelativeLayout, not the drawer
     * container.
     */
    public final DrawerLayout drawerLayout;                         // 抽屉布局
    public final FragmentContainerView sideFragment;                // 侧边内容片段容器
    
    protected app.call.MenuViewModel mNavigationModel;              // 导航数据 ViewModel 实例
    
    /**
     * Three parameters are FragmentContainerViews, so mixing their order assigns the wrong
     * container without a compile error.
     */
    protected MainBinding2(Object bindingComponent, View root, int localFieldCount,
                             FragmentContainerView fragmentContainer, ConstraintLayout contentConstraint,
                             Guideline guidelineStart, Guideline guidelineEnd, RelativeLayout drawerContent,
                             FragmentContainerView secondaryFragment, DrawerLayout drawerLayout,
                             FragmentContainerView sideFragment) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;         // 初始化主内容容器
        this.contentConstraint = contentConstraint;         // 初始化内容约束布局
        this.guidelineStart = guidelineStart;               // 初始化左侧分隔线
        this.guidelineEnd = guidelineEnd;                   // 初始化右侧分隔线
        this.drawerContent = drawerContent;                 // 初始化抽屉内容
        this.secondaryFragment = secondaryFragment;         // 初始化二级内容容器
        this.drawerLayout = drawerLayout;                   // 初始化抽屉布局
        this.sideFragment = sideFragment;                   // 初始化侧边内容容器
    }
    
    public abstract void setNavigationModel(app.call.MenuViewModel navigationModel);  // 设置导航数据 ViewModel 实例
}
