/*
 * Declares the close button, country list, search field and click listener of the country picker
 * layout, and inflates that layout into a binding. inflate supplies the default binding component
 * and passes it to inflateWithComponent, which inflates R.layout.assistant_country_picker_fragment
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ListView countryList;

  @NonNull
  public final TextInputEditText searchInput;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores the three views that a subclass found in the layout.
   */
  protected CountryPickerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView closeButton, final ListView countryList,
      final TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryList = countryList;
    this.searchInput = searchInput;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static CountryPickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the component that DataBindingUtil holds as the default for the application.
    return inflateWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryPickerBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast holds only when this layout's binding class extends CountryPickerBinding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return (CountryPickerBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.assistant_country_picker_fragment, root,
            attachToRoot, component);
  }
}
