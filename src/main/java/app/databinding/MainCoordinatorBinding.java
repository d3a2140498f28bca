/*
 * Exposes a coordinator layout and a fragment container. It keeps a shared main view model that a
 * subclass receives through setBottomModel and that getBottomModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

// 协调布局容器视图绑定抽象类
public abstract class MainCoordinatorBinding extends androidx.databinding.ViewDataBinding {   
    public final CoordinatorLayout coordinatorLayout;               // 协调布局容器
    public final FragmentContainerView fragmentContainer;           // Fragment 容器视图
    
    protected x3.SharedMainViewModel mBottomModel;            // 数据 ViewModel 实例
    
    protected MainCoordinatorBinding(Object bindingComponent, View root, int localFieldCount, 
                                      CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;                 // 初始化协调布局
        this.fragmentContainer = fragmentContainer;                 // 初始化 Fragment 容器
    }
    
    /**
     * Returns the stored reference as is, or null until a subclass assigns it.
     */
    public x3.SharedMainViewModel getBottomModel() {
        return mBottomModel;
    }

    public abstract void setBottomModel(x3.SharedMainViewModel bottomModel);  // 设置数据 ViewModel 实例
}
