/*
 * Gives Glide a cache signature per package, built from the app's versionCode, so cached images
 * change when the installed version does. Keys are created once per package name and shared
 * through a concurrent map.
 */
package glide.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

public final class AppVersionSignature {
  private static final ConcurrentMap<String, Key> PACKAGE_NAME_TO_KEY =
      new ConcurrentHashMap<String, Key>();

  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }

  private static String getVersionString(PackageInfo packageInfo) {
    // If package info can't be read, a random UUID makes the key unique to this process, so cached
    // entries from other runs won't match.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }

  public static Key obtain(Context context) {
    String packageName = context.getPackageName();
    Key result = PACKAGE_NAME_TO_KEY.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // When two threads race, putIfAbsent keeps the first stored key and both callers return that
      // one.
      Key alternate = PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, result);
      if (alternate != null) {
        result = alternate;
      }
    }

    return result;
  }

  private static Key createSignature(Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    String versionCode = getVersionString(packageInfo);
    return new ObjectKey(versionCode);
  }
}
