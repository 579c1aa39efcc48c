/*
 * Settings screen with a banner ad: it replaces the content view with a banner layout, forwards
 * resume, pause and destroy to the ad view, and points sound settings and the pro menu item at
 * their free or store targets.
 */
package lock.artofapps;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.util.AppUtils;

import qlocker.common.free.BannerUtils;

public class SettingsActivityFree extends SettingsActivity {
	private AdView bannerAd;

	@Override
	protected final void setupContentView() {
        // The ad view is found after setContentView, since the layout it comes from must already
        // be installed.
        setContentView(BannerUtils.createContentView(this, "ca-app-pub-0000000000000000/0000000000"));
        bannerAd = BannerUtils.findAdView(this);
	}

    @Override
	public void onResume() {
		super.onResume();
		// bannerAd is null when no ad view is found, so each lifecycle call checks it first.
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

	@Override
	protected final void openSoundSettings() {
		// Opens the sound settings subclass that also shows a banner.
		startActivity(new Intent(this, SettingsSoundActivityFree.class));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	int id = item.getItemId();

    // Only the pro item does anything, opening the store page for the given package; true is
    // returned for every item, marking each as handled.
    if( id==R.id.pro ) {
			AppUtils.openMarket("dev.checkers.free",this);
		}
	return true;
	}
}
