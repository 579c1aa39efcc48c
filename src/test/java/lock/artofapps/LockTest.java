/*
 * Robolectric tests of the lock window. The service is started from the settings screen's own
 * startService call. Screen broadcasts are sent with the main looper idled, and lock windows are
 * picked out of the window manager's views. Each test checks the windows left and the sounds
 * recorded.
 */
package lock.artofapps;

import static lock.artofapps.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
	@Before
	public void setUp() {
		recordSounds();
	}

	/** Starts the service as the settings screen asks for it. */
	private static void startLock() {
		final SettingsActivityFree settings = Robolectric.buildActivity(SettingsActivityFree.class).setup().get();
		// create registers the screen receiver; startCommand passes flags 0 and start id 1.
		Robolectric.buildService(LockService.class, shadowOf(settings).getNextStartedService()).create().startCommand(0, 1);
	}

	private static void screen(String action) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
		// Broadcasts are delivered on the main looper, so idling runs the receiver before the next
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The lock windows, beside the settings screen's own. */
	private static List<View> windows() {
		final ShadowWindowManagerImpl windowManager = Shadow.extract(
				RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
		// Locker's content view is a RelativeLayout, so this filter keeps only lock windows.
		return windowManager.getViews().stream().filter(v -> v instanceof RelativeLayout).collect(Collectors.toList());
	}

	@Test
	public void screenOffLocksAndASwipeUnlocks() {
		startLock();
		screen(Intent.ACTION_SCREEN_OFF);
		// Screen on after screen off shows the content: one window and the lock sound.
		screen(Intent.ACTION_SCREEN_ON);
		assertEquals(1, windows().size());
		assertEquals("lock", played());
		swipe((ViewGroup) windows().get(0));
		assertEquals(0, windows().size());
		assertEquals("lock unlock", played());
	}

	@Test
	public void hiddenContentTakesNoSwipe() {
		startLock();
		screen(Intent.ACTION_SCREEN_OFF);
		// A swipe while the content is hidden leaves the window, and a second screen off adds none
		// while the locker stays locked.
		swipe((ViewGroup) windows().get(0));
		screen(Intent.ACTION_SCREEN_OFF);
		assertEquals(1, windows().size());
		screen(Intent.ACTION_SCREEN_ON);
		swipe((ViewGroup) windows().get(0));
		assertEquals(0, windows().size());
	}

	@Test
	public void gestureLockTakesTheGestureOrTheRecoveryCode() {
		saveL();
		prefs().edit().putBoolean("gesture_lock", true).putString("password", "1234").putBoolean("recovery", true).commit();
		startLock();
		screen(Intent.ACTION_SCREEN_OFF);
		screen(Intent.ACTION_SCREEN_ON);
		final ViewGroup window = (ViewGroup) windows().get(0);
		// Z fails against the saved L on the overlay inside the window's first child.
		draw(((FrameLayout) window.getChildAt(0)).getChildAt(1), Z);
		final ImageView toggleIcon = (ImageView) window.getChildAt(2);
		toggleIcon.performClick();
		assertEquals(View.VISIBLE, window.getChildAt(1).getVisibility());
		assertNotNull(toggleIcon.getDrawable());
		// A wrong code keeps the window and the right recovery code removes it, giving the lock,
		// error, error, unlock sounds.
		press(window, "9999");
		assertEquals(1, windows().size());
		press(window, "1234");
		assertEquals(0, windows().size());
		assertEquals("lock error error unlock", played());
	}

	@Test
	public void savedGestureUnlocksWithNoSoundWhileSoundIsOff() {
		saveL();
		// With enable_sound false, the test expects no sound at all, not even on lock or unlock.
		prefs().edit().putBoolean("gesture_lock", true).putBoolean("enable_sound", false).commit();
		startLock();
		screen(Intent.ACTION_SCREEN_OFF);
		screen(Intent.ACTION_SCREEN_ON);
		draw(((ViewGroup) windows().get(0)).getChildAt(1), L);
		assertEquals(0, windows().size());
		assertEquals("", played());
	}
}
