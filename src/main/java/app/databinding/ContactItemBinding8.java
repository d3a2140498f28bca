package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.ChatMessageContent;

/**
 * Base binding for an item of an avatar image and a name text. It holds a ChatMessageContent and a
 * long-click listener for subclasses.
 */
public abstract class ContactItemBinding8
  extends ViewDataBinding
{

  public final ImageView avatarImage;

  public final TextView nameText;
  protected ChatMessageContent presenterRef;
  protected View.OnLongClickListener onLongClickListener;

  protected ContactItemBinding8(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.avatarImage = paramImageView;
    this.nameText = paramTextView;
  }

  public abstract void setPresenterRef(ChatMessageContent paramCallInfoModel);

  public abstract void setOnLongClickListener(View.OnLongClickListener paramOnLongClickListener);
}
