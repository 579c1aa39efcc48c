/*
 * Preference screen over the private "ui" file, with static readers and writers for the same keys
 * used by the lock and the passcode screens. A change to gesture_lock is refused at first, and the
 * gesture screen is started with the wanted state. Only that screen's OK result ticks or clears
 * the checkbox. onCreate also starts LockService. The gesture is kept in a "gestures" file in the
 * app's files directory under the one entry "gesture".
 */
package lock.artofapps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import java.io.File;

/**
 * Settings screen. Its static readers and writers work on the same "ui" preferences file that the
 * screen stores its items in.
 */
@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource so the items use the same file that prefs()
		// opens.
		getPreferenceManager().setSharedPreferencesName("ui");
		addPreferencesFromResource(XmlRes.settings);
		setupContentView();
		findPreference("gesture_lock").setOnPreferenceChangeListener(this);
		startService(new Intent(this, LockService.class));
	}

	/** Hook that sets the content view after the preferences are added. It is empty here. */
	protected void setupContentView() {}

	protected void openSoundSettings() {
		startActivity(new Intent(this, SettingsSoundActivity.class));
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
		// The sound item opens its own screen, and super still handles the click.
		if ("sound".equals(preference.getKey()))
			openSoundSettings();
		return super.onPreferenceTreeClick(screen, preference);
	}

	/** The gesture lock changes only once the gesture screen has checked the gesture. */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		startActivityForResult(new Intent(this, GestureActivity.class).putExtra("extra.GESTURE_STATE", (Boolean) newValue), 0);
		// Returning false leaves the checkbox unchanged until the gesture screen answers.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// GestureActivity sends an intent with every RESULT_OK, so data is set; setChecked does
		// not call the change listener, so this does not loop.
		if (resultCode == RESULT_OK)
			((CheckBoxPreference) findPreference("gesture_lock")).setChecked(data.getBooleanExtra("extra.GESTURE_STATE", false));
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("ui", MODE_PRIVATE);
	}

	public static boolean isGestureLockEnabled(Context context) {
		return prefs(context).getBoolean("gesture_lock", false);
	}

	public static boolean isGestureVisible(Context context) {
		return prefs(context).getBoolean("show_gesture", true);
	}

	public static boolean isToggleIconEnabled(Context context) {
		return prefs(context).getBoolean("toggle_icon", true);
	}

	public static boolean isRecoveryEnabled(Context context) {
		return prefs(context).getBoolean("recovery", false);
	}

	public static String getPassword(Context context) {
		return prefs(context).getString("password", null);
	}

	public static String getRecoveryPassword(Context context) {
		// The recovery password is the saved password, but only while recovery is on; otherwise it
		// is null.
		return isRecoveryEnabled(context) ? getPassword(context) : null;
	}

	public static void savePassword(Context context, String password) {
		// apply writes to disk in the background, while in-process readers see the value at once.
		prefs(context).edit().putString("password", password).apply();
	}

	public static int getPasscodeLength(Context context) {
		// The default of 4 matches the Keypad's own default length.
		return prefs(context).getInt("passcode_length", 4);
	}

	public static void setPasscodeLength(int length, Context context) {
		prefs(context).edit().putInt("passcode_length", length).apply();
	}

	public static int getGestureColor(Context context) {
		return context.getResources().getColor(ColorRes.default_gesture_color);
	}

	public static GestureLibrary getGestureLibrary(Context context) {
		// A new library is read from the file on each call, so a gesture saved elsewhere is seen
		// at once.
		final GestureLibrary library = GestureLibraries.fromFile(new File(context.getFilesDir(), "gestures"));
		library.load();
		return library;
	}

	public static void saveGesture(Context context, Gesture gesture) {
		final GestureLibrary library = getGestureLibrary(context);
		// Removing first keeps one gesture under the name; addGesture alone would add to the
		// entry's list.
		library.removeEntry("gesture");
		library.addGesture("gesture", gesture);
		library.save();
	}
}
