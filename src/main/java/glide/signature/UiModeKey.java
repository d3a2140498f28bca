/*
 * Glide cache key that combines the app-version signature with the night-mode bits of the current
 * configuration, so day and night variants of a resource are cached apart.
 */
package glide.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class UiModeKey implements Key {
  private final int uiMode;
  private final Key delegate;

  private UiModeKey(int uiMode, Key delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  public static Key create(Context context) {
    Key delegate = AppVersionSignature.obtain(context);

    Configuration configuration = context.getResources().getConfiguration();
    int currentUiMode = configuration.uiMode;
    // Masking keeps only the night-mode bits; other UI mode bits, such as the device type, don't
    // affect the key.
    int uiMode = currentUiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, delegate);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    delegate.updateDiskCacheKey(messageDigest);
    // Appends the masked value as four big-endian bytes after the delegate's bytes.
    messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(delegate, uiMode);
  }
}
