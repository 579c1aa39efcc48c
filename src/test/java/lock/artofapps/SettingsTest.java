/*
 * Drives the free settings screens by list row, then checks the intents they start and what the
 * static readers on SettingsActivity and SettingsSoundActivity return. Row results are delivered
 * through the shadow's receiveResult, and the readers then see the stored values.
 */
package lock.artofapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import qlocker.common.free.BannerUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Chooses a row by its position only: the view passed is null and the id is 0.
	 */
	private static void click(Activity activity, int position) {
		final ListView list = activity.findViewById(android.R.id.list);
		list.performItemClick(null, position, 0);
	}

	private static String started(Activity activity) {
		// Each call takes the next started activity from the shadow's queue, so every click that
		// starts an activity needs its own call.
		return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
	}

	@Test
	public void launcherShowsTheListAboveTheBannerStartsTheLockAndOffersPro() {
		final ActivityController<SettingsActivityFree> controller = Robolectric.buildActivity(SettingsActivityFree.class).setup();
		final SettingsActivityFree activity = controller.get();
		// Seven rows, matching positions 0 to 6 used in the next test.
		assertEquals(7, ((ListView) activity.findViewById(android.R.id.list)).getAdapter().getCount());
		assertEquals("ca-app-pub-0000000000000000/0000000000", BannerUtils.findAdView(activity).getAdUnitId());
		// setup alone has already started LockService.
		assertEquals(".LockService", shadowOf(activity).getNextStartedService().getComponent().getShortClassName());
		shadowOf(activity).clickMenuItem(R.id.pro);
		assertEquals("market://details?id=dev.checkers.free", shadowOf(activity).getNextStartedActivity().getDataString());
		// Runs the rest of the lifecycle so pausing, stopping and destroying are exercised too.
		controller.pause().stop().destroy();
	}

	@Test
	public void itemsOpenTheirScreensAndStoreWhatTheReadersRead() {
		final SettingsActivityFree activity = Robolectric.buildActivity(SettingsActivityFree.class).setup().get();
		click(activity, 0);
		// Row 0 starts the gesture screen for a result, asking for state true.
		final Intent gesture = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertTrue(gesture.getBooleanExtra("extra.GESTURE_STATE", false));
		// The gesture lock stays off until a result arrives.
		assertFalse(SettingsActivity.isGestureLockEnabled(activity));
		shadowOf(activity).receiveResult(gesture, Activity.RESULT_OK, new Intent().putExtra("extra.GESTURE_STATE", true));
		// Only an OK result carrying true turns the gesture lock on.
		assertTrue(SettingsActivity.isGestureLockEnabled(activity));
		click(activity, 1);
		// Row 1 starts an activity with the action "change".
		assertEquals("change", shadowOf(activity).getNextStartedActivity().getAction());
		click(activity, 2);
		// After row 2 is clicked, the gesture reads as not visible.
		assertFalse(SettingsActivity.isGestureVisible(activity));
		click(activity, 3);
		assertEquals(".PasswordActivity", started(activity));
		SettingsActivity.savePassword(activity, "1234");
		// A saved password is not yet a recovery password.
		assertNull(SettingsActivity.getRecoveryPassword(activity));
		click(activity, 4);
		// Row 4 makes the saved password "1234" the recovery password.
		assertEquals("1234", SettingsActivity.getRecoveryPassword(activity));
		click(activity, 5);
		// After row 5 is clicked, the toggle icon reads as off.
		assertFalse(SettingsActivity.isToggleIconEnabled(activity));
		click(activity, 6);
		assertEquals(".SettingsSoundActivityFree", started(activity));
	}

	@Test
	public void soundSettingsStoreUnsetSilentAndChosenForTheReaders() {
		// Row 0 of this screen turns sound off, and rows 1 to 3 open pickers for the lock, unlock
		// and error sounds.
		final SettingsSoundActivityFree activity = Robolectric.buildActivity(SettingsSoundActivityFree.class).setup().get();
		assertEquals("ca-app-pub-0000000000000000/1111111111", BannerUtils.findAdView(activity).getAdUnitId());
		click(activity, 0);
		assertFalse(SettingsSoundActivity.isSoundEnabled(activity));
		// With no lock sound chosen, the reader falls back to the system's default notification
		// sound.
		assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, SettingsSoundActivity.getLockSoundUri(activity));
		for (int i = 1; i <= 3; i++) {
			click(activity, i);
			final Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
			shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
					new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, i == 2 ? null : Uri.parse("content://s/" + i)));
		}
		assertEquals(Uri.parse("content://s/1"), SettingsSoundActivity.getLockSoundUri(activity));
		assertNull(SettingsSoundActivity.getUnlockSoundUri(activity));
		assertEquals(Uri.parse("content://s/3"), SettingsSoundActivity.getErrorSoundUri(activity));
	}
}
