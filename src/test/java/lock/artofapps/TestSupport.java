/*
 * Shared helpers for tests: the "ui" preferences, sound capture through ShadowMediaPlayer hooks,
 * key presses by button text, and strokes built from MotionEvents. recordSounds must run before
 * any player is created, so that the create listener collects the shadows played() reads later.
 */
package lock.artofapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Sounds heard, digits pressed and gestures drawn as a user would. */
final class TestSupport {
	/**
	 * Points are x, y pairs: L runs (100,100), (100,500), (500,500); L2 is the same shape moved by
	 * at most 10 px.
	 */
	static final float[] L = {100, 100, 100, 500, 500, 500};
	static final float[] L2 = {110, 90, 105, 510, 490, 505};
	/**
	 * Z runs (100,100), (500,100), (100,500), (500,500); Z2 is the same shape shifted slightly.
	 */
	static final float[] Z = {100, 100, 500, 100, 100, 500, 500, 500};
	static final float[] Z2 = {90, 110, 510, 95, 95, 505, 510, 490};
	/**
	 * Static and shared across tests; cleared only by recordSounds.
	 */
	private static final List<ShadowMediaPlayer> players = new ArrayList<>();

	static SharedPreferences prefs() {
		// Mode 0 is private mode.
		return RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0);
	}

	/** Gives each sound its own uri and records the players started. */
	static void recordSounds() {
		players.clear();
		// Every source reports a 100 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// commit writes synchronously, so readers see the uris at once.
		prefs().edit().putString("lock_sound", "content://s/lock").putString("unlock_sound", "content://s/unlock")
				.putString("error_sound", "content://s/error").commit();
	}

	/** The sounds started so far, in order. */
	static String played() {
		final StringBuilder sounds = new StringBuilder();
		// A player is counted when its source matches and it is no longer just PREPARED. Names
		// come in creation order, for example "lock error".
		for (ShadowMediaPlayer player : players)
			for (String sound : new String[] {"lock", "unlock", "error"})
				if (player.getState() != ShadowMediaPlayer.State.PREPARED
						&& player.getDataSource().equals(DataSource.toDataSource("content://s/" + sound)))
					sounds.append(' ').append(sound);
		// trim drops the leading space; the result is "" when nothing played.
		return sounds.toString().trim();
	}

	/** Presses the keys, "<" for delete. */
	static void press(View root, String keys) {
		for (char key : keys.toCharArray()) {
			final ArrayList<View> found = new ArrayList<>();
			// "<" is looked up as "Del". Only the first view found is clicked, and an empty match
			// throws.
			root.findViewsWithText(found, key == '<' ? "Del" : String.valueOf(key), View.FIND_VIEWS_WITH_TEXT);
			found.get(0).performClick();
		}
	}

	static View overlay(Activity activity) {
		// First child of the container with the fits_system_windows id.
		return ((ViewGroup) activity.findViewById(IdRes.fits_system_windows)).getChildAt(0);
	}

	/** Saves L2 through the gesture lock's own screen. */
	static void saveL() {
		// Both strokes have the same shape, and the overlay is looked up again before each one.
		final Activity activity = Robolectric.buildActivity(GestureActivity.class).setup().get();
		draw(overlay(activity), L);
		draw(overlay(activity), L2);
	}

	/** Lays the view out on a phone's screen and swipes from right to left. */
	static void swipe(ViewGroup view) {
		// Exact 480 by 800 specs, so the layout does not depend on the emulated screen.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		// One horizontal stroke at y 400, from x 400 to 0.
		draw(view, new float[] {400, 400, 0, 400});
		// Applies any scroll the swipe started, without waiting for a draw pass.
		view.getChildAt(0).computeScroll();
	}

	/** Draws a stroke through the points (x, y pairs). */
	static void draw(View overlay, float[] points) {
		// Every event of the stroke shares this down time.
		final long down = SystemClock.uptimeMillis();
		overlay.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
		// Each segment is split into 10 moves. For L with i = 2 and step 5, the move is at
		// (100,300), at time down + 250.
		for (int i = 2; i < points.length; i += 2)
			for (int step = 1; step <= 10; step++)
				overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100 + step * 10, MotionEvent.ACTION_MOVE,
						points[i - 2] + (points[i] - points[i - 2]) * step / 10,
						points[i - 1] + (points[i + 1] - points[i - 1]) * step / 10, 0));
		// Lift happens at the last point, at down + length × 100; for L that is down + 600, after
		// the last move at down + 500.
		overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + points.length * 100, MotionEvent.ACTION_UP,
				points[points.length - 2], points[points.length - 1], 0));
		// Runs the main looper's tasks due in the next two seconds, so delayed reactions to the
		// stroke complete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}
}
