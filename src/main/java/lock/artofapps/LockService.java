/*
 * Runs as an unbound service that listens for screen-off and screen-on broadcasts from onCreate
 * until onDestroy. When the screen turns off, it builds a new Locker unless the current one is
 * still locked. While a locker stays locked, its content is hidden on screen off and shown again
 * on screen on.
 */
package lock.artofapps;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/** Shows the lock screen when the screen turns off. Its content is hidden while the screen is off. */
public class LockService extends Service {
	private Locker locker;
	private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final boolean off = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
			// An absent or already unlocked locker is replaced, so this receiver never stacks a
			// second locked window over a locked one.
			if (off && (locker == null || !locker.isLocked()))
				locker = new Locker(LockService.this);
			if (locker != null && locker.isLocked())
				locker.setContentVisible(!off);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, filter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
