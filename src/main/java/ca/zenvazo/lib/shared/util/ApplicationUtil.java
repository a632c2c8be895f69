/*
 * Android context helpers for reading manifest metadata and instantiating a class named there,
 * finding the Activity behind a context, reading the version and device traits, loading assets as
 * text, and sending work to the main thread. newInstanceFromMetadata builds on getMetadata and
 * ReflectionUtil, and getAsset builds on StringUtil. Most failures come back as logged nulls or
 * defaults rather than exceptions.
 */
package ca.zenvazo.lib.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ca.zenvazo.lib.shared.util.log.LogFactory;

import java.io.IOException;
import java.io.InputStream;

public class ApplicationUtil {

	private ApplicationUtil() {}

	/**
	 * Returns null if the package lookup fails; the returned bundle can also be null when the
	 * manifest declares no metadata.
	 */
	public static Bundle getMetadata(Context context) {
		try {
			String packageName = context.getPackageName();
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			return appInfo.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			LogFactory.newInstance().e("This should never happen.", e);
		}

		return null;
	}

	public static Object newInstanceFromMetadata(Context context, String metadataKey){
		Object toReturn = null;
		Bundle metadata = ApplicationUtil.getMetadata(context);
		if (metadata == null) {
			LogFactory.newInstance().w("Metadata is not set, can not set auth provider.");
		} else {
			String className = metadata.getString(metadataKey);
			if (className == null) {
				LogFactory.newInstance().w(metadataKey + " not set in metadata.");
			} else {
				// Null argument types select the no-argument constructor. A missing class or
				// constructor yields null here, but ReflectionUtil rethrows other construction
				// failures as RuntimeException.
				toReturn = ReflectionUtil.createInstance(className, null, null);
				if (toReturn == null) {
					LogFactory.newInstance().e(metadataKey + " is invalid.");
				}
			}

		}
		return toReturn;
	}

	public static Activity getFromContext(Context context) {
		// Unwraps nested wrappers until an Activity is found; reaching a context that is not a
		// ContextWrapper ends the search with null.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper)context).getBaseContext();
		}
		return null;
	}

	public static String getAppVersion(Context context) {
		String version = "unknown";

		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return version;
	}

	public static boolean isTelevision(Context context) {
		int uiMode = context.getResources().getConfiguration().uiMode;

		// Only the type bits of uiMode are compared, so the night-mode bits in the same field do
		// not affect the result.
		return ((uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION);
	}


	public static void runOnUiThread(Runnable runnable) {
		// On the main thread the runnable runs at once, before this call returns; from any other
		// thread it is queued and runs later.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(runnable);
		} else {
			runnable.run();
		}
	}

	public static String getAsset(Context context, String assetName) {
		InputStream is = null;
		try {
			AssetManager assetManager = context.getAssets();
			is = assetManager.open(assetName);
			return StringUtil.inputStreamToString(is);
		} catch (IOException e) {
			LogFactory.newInstance().e("Failed to read asset " + assetName + ": " + e.getMessage());
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignored) {
				}
			}
		}
		return null;
	}

	public static boolean isActivityRunning(Activity activity) {
		if (activity == null) {
			return false;
		}

		return !activity.isDestroyed() && !activity.isFinishing();
	}

	public static boolean isTablet(Context context) {
		return context.getResources().getBoolean(R.bool.is_tablet);
	}

}
