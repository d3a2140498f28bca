/*
 * Abstract base for a contacts list binding: a RecyclerView, a fast scroller and its thumb, and an
 * included title header binding. It also holds a contacts view model and a header view model. The
 * two getters return whatever the subclass setters last stored. Each subclass decides whether its
 * setter also requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public abstract class FastScrollListBinding2 extends androidx.databinding.ViewDataBinding {

    protected x3.SharedMainViewModel mContactsViewModel;
    protected contacts.ContactsViewModel mHeaderViewModel;

    public final RecyclerView contactsList;
    public final FastScrollerView fastscroller;
    public final FastScrollerThumbView fastScrollerThumb;
    public final TitleTextBinding header;

    protected FastScrollListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView contactsList, FastScrollerView fastScroller, FastScrollerThumbView fastScrollerThumb, TitleTextBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.contactsList = contactsList;
        this.fastscroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.header = header;
    }

    public x3.SharedMainViewModel getContactsViewModel() {
        return mContactsViewModel;
    }

    public contacts.ContactsViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public abstract void setContactsViewModel(x3.SharedMainViewModel viewModel);
    public abstract void setHeaderViewModel(contacts.ContactsViewModel viewModel);
}
