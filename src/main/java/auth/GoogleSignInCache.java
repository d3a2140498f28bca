/*
 * Reads the saved Google sign-in account from the "com.google.android.gms.signin" shared
 * preferences. One instance per process is created lazily under a static lock and keeps only the
 * application context. Lookup takes two steps: the "defaultGoogleSignInAccount" entry gives an id,
 * and that id forms the key of the stored account JSON, which is parsed into a
 * GoogleSignInAccount.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;

public class GoogleSignInCache
	{
	    private static GoogleSignInCache instance;
	    private static final Lock instanceLock = new ReentrantLock();
	    private final Lock lock = new ReentrantLock();
	    private final SharedPreferences preferences;
	
	    public static GoogleSignInCache getInstance(Context context) {
	        Preconditions.checkNotNull(context);
	        Lock lock = instanceLock;
	        lock.lock();
	        try {
	            // The check runs under instanceLock, so concurrent callers never build two
	            // instances.
	            if (instance == null) {
	                instance = new GoogleSignInCache(context.getApplicationContext());
	            }
	            GoogleSignInCache result = instance;
	            return result;
	        } finally {
	            instanceLock.unlock();
	        }
	    }
	
	    @VisibleForTesting
	    GoogleSignInCache(Context context) {
	        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
	    }
	    
	    /**
	     * Joins with a colon, e.g. ("googleSignInAccount", "42") gives "googleSignInAccount:42";
	     * the computed length is only a capacity hint.
	     */
	    private static final String buildKey(String str, String str2) {
	        int length = String.valueOf(str2).length();
	        return new StringBuilder(str.length() + 1 + length).append(str).append(":").append(str2).toString();
	    }
	    	
	    public GoogleSignInAccount getSavedSignInAccount() {
	        String storedString = getStoredString("defaultGoogleSignInAccount");
	        if (TextUtils.isEmpty(storedString)) {
	            return null;
	        }
	        String storedString2 = getStoredString(buildKey("googleSignInAccount", storedString));
	        // Unparseable JSON is swallowed, so a corrupt entry reads the same as no saved
	        // account.
	        if (storedString2 != null) {
	            try {
	                return GoogleSignInAccount.zab(storedString2);
	            } catch (JSONException unused) {
	            }
	        }
	        return null;
	    }
	
	    /**
	     * The per-instance lock serialises preference reads.
	     */
	    protected final String getStoredString(String key) {
	        lock.lock();
	        try {
	            return this.preferences.getString(key, null);
	        } finally {
	            lock.unlock();
	        }
	    }
	}
