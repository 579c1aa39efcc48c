/*
 * Static view helpers that inflate a layout with no parent and show or hide a view.
 */
package com.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewUtils {
	public static View inflate(int layoutId, Context context) {
		// With a null root, the layout params of the layout's root element are dropped.
		return LayoutInflater.from(context).inflate(layoutId, null);
	}

	public static void setVisible(View view, boolean visible) {
		// Hidden views are GONE, so they also give up their layout space.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
