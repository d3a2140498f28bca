/*
 * Holds ten nullable values for a user entry in protected fields: an avatar Uri, a display name,
 * counts and boolean states. There are no setters or view references. The boxed Integer and
 * Boolean types let each value stay null instead of defaulting to 0 or false.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {
  @Nullable
  protected Uri avatarUri;

  @Nullable
  protected String displayName;

  @Nullable
  protected Integer unreadCount;

  @Nullable
  protected Boolean groupAvatar;

  @Nullable
  protected Integer position;

  @Nullable
  protected Boolean isGroup;

  @Nullable
  protected Boolean isOnline;

  @Nullable
  protected Boolean isMuted;

  @Nullable
  protected Boolean isPinned;

  @Nullable
  protected Integer memberCount;

  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
