package qlocker.common.free;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

/**
 * Content view of the free build: the settings list above a banner.
 */
public final class BannerUtils {
	public static View createContentView(Activity activity, String adUnitId) {
		final LinearLayout contentView = new LinearLayout(activity);
		contentView.setOrientation(LinearLayout.VERTICAL);
		// PreferenceActivity binds its preferences to the list with this id.
		final ListView list = new ListView(activity);
		list.setId(android.R.id.list);
		contentView.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		final AdView adView = new AdView(activity);
		adView.setAdUnitId(adUnitId);
		contentView.addView(adView);
		return contentView;
	}

	public static AdView findAdView(Activity activity) {
		final ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.list).getParent();
		final View last = contentView.getChildAt(contentView.getChildCount() - 1);
		return last instanceof AdView ? (AdView) last : null;
	}
}
