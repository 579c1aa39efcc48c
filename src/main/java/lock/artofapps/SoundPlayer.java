package lock.artofapps;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays the lock, unlock and error sounds. There is none while sound is off. */
final class SoundPlayer implements MediaPlayer.OnCompletionListener {
	private final Context context;

	private SoundPlayer(Context context) {
		this.context = context;
	}

	static SoundPlayer create(Context context) {
		return SettingsSoundActivity.isSoundEnabled(context) ? new SoundPlayer(context) : null;
	}

	/** A null uri is the silent choice. */
	void play(Uri uri) {
		final MediaPlayer player = uri == null ? null : MediaPlayer.create(context, uri);
		if (player != null) {
			player.setOnCompletionListener(this);
			player.start();
		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		player.release();
	}
}
