/*
 * Binds a searchable list: a RecyclerView, an empty-state layout, a search EditText, a counter, a
 * clear button and a bottom bar. It takes add, remove and more click listeners plus two models, a
 * ChatMessageViewModel for the header and a ChatRoomViewModel for items. Each comes in through an
 * abstract setter, and none is exposed by a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatMessageViewModel;
import chat.ChatRoomViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    public final RecyclerView list;

    public final LinearLayout emptyLayout;

    public final EditText searchInput;

    public final TextView counter;

    public final ImageView clearButton;

    public final LinearLayout bottomBar;

    protected android.view.View.OnClickListener onAddClick;

    protected android.view.View.OnClickListener onRemoveClick;

    protected android.view.View.OnClickListener onMoreClick;

    /**
     * headerModel and itemModel have different types, so one cannot be passed in place of the
     * other.
     */
    protected ChatMessageViewModel headerModel;

    protected ChatRoomViewModel itemModel;

    /**
     * emptyLayout and bottomBar are both LinearLayouts and are told apart only by position, second
     * and last.
     */
    protected SearchListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list, LinearLayout emptyLayout,
        EditText searchInput, TextView counter, ImageView clearButton,
        LinearLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.counter = counter;
        this.clearButton = clearButton;
        this.bottomBar = bottomBar;
    }

    public abstract void setItemModel(ChatRoomViewModel itemModel);

    public abstract void setOnAddClick(android.view.View.OnClickListener onAddClick);

    public abstract void setOnRemoveClick(android.view.View.OnClickListener onRemoveClick);

    public abstract void setOnMoreClick(android.view.View.OnClickListener onMoreClick);

    public abstract void setHeaderModel(ChatMessageViewModel headerModel);
}
