/*
 * Thin helpers over Glide: with returns the process-wide Glide instance, and getRequestManager
 * casts the view's request manager to GlideRequestManager.
 */
package app.device;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideUtils {

  public static Glide with(Context context) {
    return Glide.get(context);
  }

  public static GlideRequestManager getRequestManager(View v) {
    return (GlideRequestManager) Glide.with(v);
  }

}
