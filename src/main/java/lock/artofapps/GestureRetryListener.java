/*
 * Reports gesture results to a GestureActivity: any match calls onGestureRetry, and a miss plays
 * the error sound and may open the recovery view.
 */
package lock.artofapps;

import android.gesture.Gesture;

import lock.artofapps.gesture.GestureListener;

public final class GestureRetryListener implements GestureListener {
	final GestureActivity activity;

	public GestureRetryListener(GestureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGestureRecognized(Gesture gesture, int step) {
		// Any recognized gesture starts a retry, whatever the step.
		activity.onGestureRetry();
	}

	@Override
	public final void onGestureFailed(int step) {
		if (activity.player != null)
			activity.player.play(SettingsSoundActivity.getErrorSoundUri(activity));
		// The recovery view opens only on a miss that finds none open yet, and only when a
		// recovery password is stored.
		if (activity.recoveryView == null && SettingsActivity.getRecoveryPassword(activity) != null)
			activity.showRecoveryView();
	}
}
