/*
 * Puts the locker content in a ViewPager whose side pages unlock it, starting on the middle apps
 * page. While the content is hidden, a touch listener swallows every event so the pager cannot be
 * swiped to unlock.
 */
package lock.artofapps;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class LockerPagerView extends LockerBase implements View.OnTouchListener {
	private ViewPager pager;

	LockerPagerView(Locker locker, ViewGroup contentView, View appsView) {
		super(locker);
		pager = new ViewPager(locker.mContext);
		final LockerPagerAdapter pagerAdapter = new LockerPagerAdapter(this, appsView);
		pager.setAdapter(pagerAdapter);
		// Starts on the apps page without animation, before the page change listener is set.
		pager.setCurrentItem(1, false);
		pager.setOnPageChangeListener(pagerAdapter);
		contentView.addView(pager);
	}

	@Override
	final void setContentVisible(boolean visible) {
		if (visible) {
			pager.setOnTouchListener(null);
			// Showing again drops the touch blocker and jumps back to the middle page without
			// animation.
			pager.setCurrentItem(1, false);
		} else {
			pager.setOnTouchListener(this);
		}
	}

	// OnTouchListener

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes each touch, so the pager never scrolls while this listener is
		// set.
		return true;
	}
}
