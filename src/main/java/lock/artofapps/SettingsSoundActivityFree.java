/*
 * Sound settings screen with a banner ad: once preferences load it installs the banner layout and
 * forwards resume, pause and destroy to the ad view when one is found.
 */
package lock.artofapps;

import com.google.android.gms.ads.AdView;

import qlocker.common.free.BannerUtils;

public class SettingsSoundActivityFree extends SettingsSoundActivity {
	private AdView bannerAd;

	@Override
	protected final void onPreferencesLoaded() {
		// Runs from onCreate after addPreferencesFromResource, so the banner layout is set up with
		// the preferences already loaded.
		setContentView(BannerUtils.createContentView(this, "ca-app-pub-0000000000000000/1111111111"));
        bannerAd = BannerUtils.findAdView(this);
	}

    @Override
	public void onResume() {
		super.onResume();
		if(bannerAd != null) bannerAd.resume();
	}
	
    @Override
	public void onPause() {
		super.onPause();
		if(bannerAd != null) bannerAd.pause();
	}
	
	@Override
	protected void onDestroy() {
		// The ad is destroyed before super.onDestroy, while the activity is still intact.
		if(bannerAd != null) bannerAd.destroy();
		super.onDestroy();
	}
}
