/*
 * Abstract data binding base for a contact row that only keeps its views: two MarqueeTextViews for
 * name and detail, two plain TextViews and an avatar ImageView; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.views.MarqueeTextView;

public abstract class ContactRowBinding extends ViewDataBinding {
    public final MarqueeTextView nameText;

    public final TextView subtitleText;

    public final ImageView avatarImage;

    public final MarqueeTextView detailText;

    public final TextView statusText;

    /**
     * The super call has to come first; after it the five views are stored exactly as passed.
     */
    protected ContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeTextView nameText, TextView subtitleText, ImageView avatarImage, MarqueeTextView detailText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.detailText = detailText;
        this.statusText = statusText;
    }

}
