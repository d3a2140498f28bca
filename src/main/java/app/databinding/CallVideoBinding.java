/*
 * Holds references to the views of a video-call screen and declares the setters through which a
 * view model and three listeners are handed in. The abstract setters are filled in by a subclass,
 * which does the binding work. This class only fixes the view fields, once, in the constructor,
 * after the superclass has taken the binding component, root and number of observed fields.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

// 视频通话界面视图绑定抽象类
public abstract class CallVideoBinding extends androidx.databinding.ViewDataBinding {   
    public final ImageView actionImage;                         // 头像显示视图
    public final FragmentContainerView fragmentContainer;       // 片段容器布局
    public final TextureView videoSurface;                      // 视频预览视图
    public final RecyclerView participantList;                  // 参与者列表显示视图
    public final LinearLayout controlLayout;                    // 通话控制布局
    
    /**
     * Protected so a subclass's setter can store the model here; nothing in this class reads it.
     */
    protected app.recordings.RecordingsViewModel mCallModel;               // 通话数据 ViewModel 实例
    protected android.view.View.OnClickListener mOnSwitchClickListener;  // 切换按钮点击监听器
    protected android.view.View.OnTouchListener mOnTouchListener;        // 视图触摸监听器
    protected android.view.View.OnClickListener mOnClickListener;        // 点击监听器
    
    /**
     * Views are taken by position, so the argument order is the contract with the caller. The
     * fifth argument becomes actionImage even though the parameter is named avatarImage. Swapping
     * two views of the same type compiles but attaches the wrong view.
     */
    protected CallVideoBinding(Object bindingComponent, View root, int localFieldCount, 
                                ImageView avatarImage, FragmentContainerView fragmentContainer, 
                                TextureView videoTexture, RecyclerView participantList, 
                                LinearLayout controlLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionImage = avatarImage;                     // 初始化头像图片视图
        this.fragmentContainer = fragmentContainer;         // 初始化片段容器布局
        this.videoSurface = videoTexture;                   // 初始化视频视图
        this.participantList = participantList;             // 初始化参与者列表
        this.controlLayout = controlLayout;                 // 初始化通话控制布局
    }
    
    public abstract void setCallModel(app.recordings.RecordingsViewModel callModel);  // 设置通话数据 ViewModel 实例
    public abstract void setOnClickListener(android.view.View.OnClickListener listener);        // 设置点击监听器
    public abstract void setOnTouchListener(android.view.View.OnTouchListener listener);        // 设置视图触摸监听器
    public abstract void setOnSwitchClickListener(android.view.View.OnClickListener listener);  // 设置切换按钮点击监听器
}
