package lock.artofapps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextClock;

/**
 * The lock screen: a full-screen window over every other, with the time, unlocked by a swipe or,
 * while the gesture lock is on, by the gesture.
 */
final class Locker {
	final Context mContext;
	final SoundPlayer mPlayer;
	private final WindowManager windowManager;
	private final RelativeLayout contentView;
	private final LockerBase lockerView;
	private boolean locked = true;

	Locker(Context context) {
		mContext = context;
		mPlayer = SoundPlayer.create(context);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		contentView = new RelativeLayout(context);
		contentView.setBackgroundColor(Color.WHITE);
		final TextClock appsView = new TextClock(context);
		appsView.setGravity(Gravity.CENTER);
		appsView.setTextSize(64);
		lockerView = SettingsActivity.isGestureLockEnabled(context) ? new GesturePasscodeView(this, contentView, appsView)
				: new LockerPagerView(this, contentView, appsView);
		windowManager.addView(contentView, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.OPAQUE));
		if (mPlayer != null)
			mPlayer.play(SettingsSoundActivity.getLockSoundUri(context));
	}

	boolean isLocked() {
		return locked;
	}

	void setContentVisible(boolean visible) {
		lockerView.setContentVisible(visible);
	}

	void unlock() {
		// A swipe reports the side page more than once; the window goes once.
		if (!locked)
			return;
		locked = false;
		windowManager.removeView(contentView);
		if (mPlayer != null)
			mPlayer.play(SettingsSoundActivity.getUnlockSoundUri(mContext));
	}
}
