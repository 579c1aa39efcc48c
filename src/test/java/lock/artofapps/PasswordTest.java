/*
 * Robolectric tests of PasswordActivity's set, change, confirm and length flows, with keys typed
 * by TestSupport.press on the root view. Sounds are recorded per test and compared as words.
 */
package lock.artofapps;

import static lock.artofapps.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
	@Before
	public void setUp() {
		recordSounds();
	}

	private static PasswordActivity start(String action) {
		return Robolectric.buildActivity(PasswordActivity.class, new Intent(action)).setup().get();
	}

	private static View root(Activity activity) {
		return activity.findViewById(IdRes.root);
	}

	@Test
	public void setSavesTheCodeEnteredTwiceAlike() {
		final PasswordActivity activity = start(null);
		// With no saved password, 1234 and then 1235 do not match, so an error plays and nothing
		// is saved.
		press(root(activity), "12341235");
		assertEquals("error", played());
		assertNull(SettingsActivity.getPassword(activity));
		// The test expects 5678 to be saved and the screen to finish with RESULT_OK.
		press(root(activity), "59<6785678");
		assertEquals("5678", SettingsActivity.getPassword(activity));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void changeTakesTheOldCodeOrTheGesture() {
		prefs().edit().putString("password", "1234").putBoolean("recovery", true).commit();
		final PasswordActivity activity = start(null);
		// 9999 is the wrong old code, 1234 the right one, and no recovery button is left
		// afterwards.
		press(root(activity), "9999");
		press(root(activity), "1234");
		assertNull(activity.recoveryView);
		press(root(activity), "43214321");
		assertEquals("4321", SettingsActivity.getPassword(activity));

		// This screen matches the 4321 just saved, so 9999 fails and the recovery button appears.
		final PasswordActivity forgot = start(null);
		press(root(forgot), "9999");
		forgot.recoveryView.performClick();
		final Intent gesture = shadowOf(forgot).getNextStartedActivityForResult().intent;
		assertEquals("confirm", gesture.getAction());
		// The confirmed gesture restarts the keypad in NEW, so 1122 entered twice is saved without
		// the old code.
		shadowOf(forgot).receiveResult(gesture, Activity.RESULT_OK, null);
		press(root(forgot), "11221122");
		assertEquals("1122", SettingsActivity.getPassword(forgot));
		// Each flow had one wrong old code, giving two errors.
		assertEquals("error error", played());
	}

	@Test
	public void confirmFinishesOnlyForTheSavedCode() {
		SettingsActivity.savePassword(RuntimeEnvironment.getApplication(), "1234");
		final PasswordActivity activity = start("confirm");
		press(root(activity), "4321");
		assertFalse(activity.isFinishing());
		// With two messages, as on the lock screen, a right code never leads on to a new one.
		press(root(activity), "12341234");
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void lengthDialogAppliesToTheKeypadAtOnce() {
		final PasswordActivity activity = start(null);
		// Menu item 0 opens the length dialog, and its item 2 is "6".
		shadowOf(activity).clickMenuItem(0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(6, SettingsActivity.getPasscodeLength(activity));
		// The new code must now be six digits, entered twice.
		press(root(activity), "123456123456");
		assertEquals("123456", SettingsActivity.getPassword(activity));
	}
}
