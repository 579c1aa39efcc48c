package lock.artofapps;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.util.AppUtils;

import lock.artofapps.gesture.GestureListener;

final class GesturePreviewListener implements GestureListener {
	final GestureActivity activity;

	GesturePreviewListener(GestureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGestureRecognized(Gesture gesture, int step) {
		// step 2 saves the gesture and returns it with RESULT_OK and the gesture state.
		if (step == 2) {
			SettingsActivity.saveGesture(activity, gesture);
			final Intent data = new Intent();
			data.putExtra("extra.GESTURE_STATE", activity.gestureState);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();

		} else if (step == 1 && activity.recoveryView != null) {
			activity.removeRecoveryView();

		} else if (step == 0) {
			// step 0 adds a size by size preview of the gesture at the bottom, with a delete button next
			// to it.
			final RelativeLayout contentView = (RelativeLayout) activity.findViewById(IdRes.fits_system_windows);
			final int size = (int) AppUtils.dpToPx(48.0F, activity);

			final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			activity.gesturePreview = new ImageView(activity);
			// The id must be set before params2 is built, because RIGHT_OF and ALIGN_TOP find the
			// preview by this id.
			activity.gesturePreview.setId(IdRes.new_gesture_preview);
			// The bitmap is size by size pixels, so it fills the view exactly.
			activity.gesturePreview.setImageBitmap(gesture.toBitmap(size, size, (int) AppUtils.dpToPx(8.0F, activity), SettingsActivity.getGestureColor(activity)));

			contentView.addView(activity.gesturePreview, params);

			final RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(size, size);
			params2.addRule(RelativeLayout.RIGHT_OF, IdRes.new_gesture_preview);
			params2.addRule(RelativeLayout.ALIGN_TOP, IdRes.new_gesture_preview);
			activity.deleteButton = new ImageView(activity);
			activity.deleteButton.setImageResource(DrawableRes.delete);
			activity.deleteButton.setOnClickListener(activity);

			contentView.addView(activity.deleteButton, params2);
		}
	}

	@Override
	public final void onGestureFailed(int step) {
		if (activity.player != null)
			activity.player.play(SettingsSoundActivity.getErrorSoundUri(activity));
		// Each failure plays the error sound. The recovery view appears only for step 1.
		if (step == 1 && activity.recoveryView == null && SettingsActivity.getRecoveryPassword(activity) != null)
			activity.showRecoveryView();
	}
}
