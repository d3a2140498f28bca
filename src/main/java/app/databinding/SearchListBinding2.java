/*
 * Declares the views of a searchable list layout: a search field, clear button, results list,
 * header and footer rows, an overlay and an empty-state view, with a query, an empty flag and a
 * list model for a subclass to bind. Only the list model has a getter and a setter here; query and
 * showEmpty are protected fields without accessors.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import contacts.ContactsViewModel;

public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RelativeLayout emptyState;

  @Bindable
  protected String query;

  @Bindable
  protected Boolean showEmpty;

  @Bindable
  protected ContactsViewModel listModel;

  /**
   * Each view is stored as passed, so a subclass must give them in this parameter order.
   */
  protected SearchListBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RelativeLayout rootLayout,
      final RecyclerView resultsList, final ImageView clearButton, final FrameLayout overlay,
      final LinearLayout headerRow, final LinearLayout footerRow, final EditText searchField,
      final RelativeLayout emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.resultsList = resultsList;
    this.clearButton = clearButton;
    this.overlay = overlay;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.searchField = searchField;
    this.emptyState = emptyState;
  }

  @Nullable
  public ContactsViewModel getListModel() {
    return listModel;
  }

  public abstract void setListModel(@Nullable ContactsViewModel listModel);
}
