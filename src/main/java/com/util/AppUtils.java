/*
 * Static helpers that turn density-independent pixels into screen pixels and open a package's
 * market details page.
 */
package com.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppUtils {
	public static float dpToPx(float dp, Context context) {
		// Example: 48dp at density 2.0 gives 96.0 pixels.
		return dp * context.getResources().getDisplayMetrics().density;
	}

	public static void openMarket(String packageName, Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
