/*
 * Abstract binding base that holds a FragmentContainerView, plus a click listener and a page model
 * that subclasses assign through the two abstract setters. The constructor only records the
 * container view.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends androidx.databinding.ViewDataBinding {

    protected View.OnClickListener mClickListener;
    protected assistant.PageModel mPageModel;

    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding2(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setClickListener(View.OnClickListener listener);
    public abstract void setPageModel(assistant.PageModel pageModel);
}
