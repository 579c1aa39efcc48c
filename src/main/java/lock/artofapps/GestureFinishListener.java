/*
 * Ends a GestureActivity with RESULT_OK as soon as any gesture is recognized; a miss only plays
 * the error sound when a player exists and, unlike the done and retry listeners, never opens the
 * recovery view.
 */
package lock.artofapps;

import android.app.Activity;
import android.gesture.Gesture;

import lock.artofapps.gesture.GestureListener;

public final class GestureFinishListener implements GestureListener {
	final GestureActivity activity;

	public GestureFinishListener(GestureActivity activity) {
		this.activity = activity;
	}

	/**
	 * Finishes with RESULT_OK for any gesture and ignores step.
	 */
	@Override
	public final void onGestureRecognized(Gesture gesture, int step) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public final void onGestureFailed(int step) {
		if (activity.player != null)
			activity.player.play(SettingsSoundActivity.getErrorSoundUri(activity));
	}
}
