/*
 * Robolectric tests that drive GestureActivity through its intent forms with gestures drawn by
 * TestSupport helpers. Sounds are recorded before each test, so played() lists them as words, and
 * saveL stores a saved gesture first. The tests expect L to match L2 and Z to match Z2, and L and
 * Z to differ.
 */
package lock.artofapps;

import static lock.artofapps.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
	@Before
	public void setUp() {
		recordSounds();
	}

	private static GestureActivity start(Intent intent) {
		// setup() runs create, start and resume, so the gesture listener is in place before any
		// drawing.
		return Robolectric.buildActivity(GestureActivity.class, intent).setup().get();
	}

	@Test
	public void gestureLockOnSavesTheGestureDrawnTwice() {
		final GestureActivity activity = start(new Intent().putExtra("extra.GESTURE_STATE", true));
		// With no saved gesture the handler starts at step 0, so this first drawing is taken as
		// the new gesture and previewed.
		draw(overlay(activity), L);
		assertNotNull(activity.gesturePreview);
		activity.deleteButton.performClick();
		assertNull(activity.gesturePreview);
		// Z becomes the new gesture, so the following L fails the repeat at step 2: an error plays
		// and the screen stays open.
		draw(overlay(activity), Z);
		draw(overlay(activity), L);
		assertEquals("error", played());
		assertFalse(activity.isFinishing());
		activity.deleteButton.performClick();
		draw(overlay(activity), L);
		draw(overlay(activity), L2);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("extra.GESTURE_STATE", false));
		// Saving again keeps a single library entry.
		assertEquals(1, SettingsActivity.getGestureLibrary(activity).getGestureEntries().size());
	}

	@Test
	public void gestureLockOffTakesTheSavedGesture() {
		saveL();
		final GestureActivity activity = start(new Intent().putExtra("extra.GESTURE_STATE", false));
		// The saved L passes the step 1 check, and the result carries the off state.
		draw(overlay(activity), L);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("extra.GESTURE_STATE", true));
	}

	@Test
	public void changeTakesTheSavedGestureThenANewOne() {
		saveL();
		// L checks the old gesture, then Z and Z2 set the new one; a later confirm accepts Z,
		// showing that Z replaced L.
		final GestureActivity activity = start(new Intent("change"));
		draw(overlay(activity), L);
		draw(overlay(activity), Z);
		draw(overlay(activity), Z2);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		final GestureActivity confirm = start(new Intent("confirm"));
		draw(overlay(confirm), Z);
		assertTrue(confirm.isFinishing());
	}

	@Test
	public void confirmFinishesOnlyForTheSavedGesture() {
		saveL();
		prefs().edit().putString("password", "1234").putBoolean("recovery", true).commit();
		final GestureActivity activity = start(new Intent("confirm"));
		draw(overlay(activity), Z);
		assertEquals("error", played());
		// One wrong gesture plays an error but adds no recovery button.
		assertNull(activity.recoveryView);
		assertFalse(activity.isFinishing());
		draw(overlay(activity), L);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void recoveryPasswordCountsAsTheOldGesture() {
		saveL();
		prefs().edit().putString("password", "1234").putBoolean("recovery", true).commit();
		// No action and the default true state take the path of turning the lock on, which first
		// checks the saved L.
		final GestureActivity activity = start(new Intent());
		draw(overlay(activity), Z);
		activity.recoveryView.performClick();
		final Intent confirm = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("confirm", confirm.getAction());
		// The OK result resets the handler and reports step 1 as recognized, so the next Z is
		// taken as a new gesture.
		shadowOf(activity).receiveResult(confirm, Activity.RESULT_OK, null);
		assertNull(activity.recoveryView);
		draw(overlay(activity), Z);
		assertNotNull(activity.gesturePreview);
	}
}
