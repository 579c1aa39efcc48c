package qlocker.common.utils;

import android.net.Uri;
import android.provider.Settings;

/**
 * Turns the stored value of a sound preference into the sound to play: null (never chosen) is the
 * default sound, "" (silent) is no sound, anything else is the chosen sound's uri.
 */
public final class SoundPreference {
	public static Uri toLockSoundUri(String stored) {
		return toUri(stored);
	}

	public static Uri toUnlockSoundUri(String stored) {
		return toUri(stored);
	}

	public static Uri toErrorSoundUri(String stored) {
		return toUri(stored);
	}

	private static Uri toUri(String stored) {
		if (stored == null)
			return Settings.System.DEFAULT_NOTIFICATION_URI;
		return stored.isEmpty() ? null : Uri.parse(stored);
	}
}
