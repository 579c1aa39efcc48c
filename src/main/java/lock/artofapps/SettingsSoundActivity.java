/*
 * Settings screen for sounds, plus static getters that read the same "ui" preferences file from
 * anywhere with a Context. The screen names the file before loading its preference XML, so values
 * the user sets land where the getters read them. Subclasses hook in through onPreferencesLoaded.
 */
package lock.artofapps;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import qlocker.common.utils.SoundPreference;

public class SettingsSoundActivity extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before addPreferencesFromResource, or the preferences would be stored in the
		// default file rather than "ui".
		getPreferenceManager().setSharedPreferencesName("ui");
		addPreferencesFromResource(XmlRes.settings_sound);
		// A subclass can override this to do something after preferences have been loaded
		onPreferencesLoaded();
	}

	/**
	 * Empty by default; SettingsSoundActivityFree uses it to swap in a banner layout after
	 * loading.
	 */
	protected void onPreferencesLoaded() {}

	public static boolean isSoundEnabled(Context context) {
		// Sound counts as enabled until the user turns it off, since the default is true.
		return context.getSharedPreferences("ui", MODE_PRIVATE).getBoolean("enable_sound", true);
	}

	public static Uri getLockSoundUri(Context context) {
		// Lock and unlock sounds use keys from string resources, while the error sound uses the
		// fixed key "error_sound"; an unset value reaches the SoundPreference converter as null.
		final String lockSoundKey = context.getString(StringRes.lock_sound_key);
		return SoundPreference.toLockSoundUri(context.getSharedPreferences("ui", MODE_PRIVATE).getString(lockSoundKey, null));
	}

	public static Uri getUnlockSoundUri(Context context) {
		final String unlockSoundKey = context.getString(StringRes.unlock_sound_key);
		return SoundPreference.toUnlockSoundUri(context.getSharedPreferences("ui", MODE_PRIVATE).getString(unlockSoundKey, null));
	}

	public static Uri getErrorSoundUri(Context context) {
		return SoundPreference.toErrorSoundUri(context.getSharedPreferences("ui", MODE_PRIVATE).getString("error_sound", null));
	}
}
