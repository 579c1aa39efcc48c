/*
 * Reports gesture results to a GestureActivity: any match calls onGestureDone, and a miss plays
 * the error sound and may open the recovery view.
 */
package lock.artofapps;

import android.gesture.Gesture;

import lock.artofapps.gesture.GestureListener;

public final class GestureDoneListener implements GestureListener {
	final GestureActivity activity;

	public GestureDoneListener(GestureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGestureRecognized(Gesture gesture, int step) {
		// Any recognized gesture counts, whatever the step.
		activity.onGestureDone();
	}

	@Override
	public final void onGestureFailed(int step) {
		// player may be null, and then a miss makes no sound.
		if (activity.player != null)
			activity.player.play(SettingsSoundActivity.getErrorSoundUri(activity));
		// The recovery view opens only on a miss that finds none open yet, and only when a
		// recovery password is stored.
		if (activity.recoveryView == null && SettingsActivity.getRecoveryPassword(activity) != null)
			activity.showRecoveryView();
	}
}
