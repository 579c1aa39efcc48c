/*
 * Feeds a ViewPager three pages, an empty view on each side of the apps view, and watches
 * scrolling so that reaching either empty side page unlocks the locker. Page 1 is where
 * LockerPagerView starts and returns the pager.
 */
package lock.artofapps;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class LockerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
	final LockerPagerView owner;
	/**
	 * Pages are built once and reused; instantiateItem returns the page itself, so
	 * isViewFromObject can compare by identity.
	 */
	private View[] pageViews = new View[3];

	public LockerPagerAdapter(LockerPagerView owner, View appsView) {
		this.owner = owner;
		// create pages
		pageViews[0] = new View(owner.locker.mContext);
		pageViews[1] = appsView;
		pageViews[2] = new View(owner.locker.mContext);
	}

	// ViewPager adapter

	@Override
	public final int getCount() {
		return pageViews.length;
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		final View page = pageViews[position];
		((ViewPager) container).addView(page, 0);
		return page;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object view) {
		container.removeView((View) view);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == (View) object;
	}

	// OnPageChangeListener

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// position is the leftmost visible page. Swiping right from page 1 reports position 0 with
		// an offset falling from 1 toward 0, and unlock fires once the offset reaches 0, that is
		// page 0 fully in view; swiping left unlocks as soon as position 2 is reported.
		if ((position == 0 && positionOffset <= 0) || position == 2) {
			// Swiped to one of the empty side pages
			owner.locker.unlock();
		}
	}

	@Override
	public final void onPageSelected(int position) {}

	@Override
	public final void onPageScrollStateChanged(int state) {}
}
