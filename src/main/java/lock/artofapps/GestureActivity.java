package lock.artofapps;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lock.artofapps.gesture.GestureHandler;
import lock.artofapps.gesture.GestureListener;

/**
 * Gesture screen. The intent's action picks the job: "confirm" checks the saved gesture, "change"
 * checks it and takes a new one; with neither, extra.GESTURE_STATE turns the gesture lock on (a new
 * gesture, after the old one) or off.
 */
public class GestureActivity extends Activity implements View.OnClickListener {
	SoundPlayer player;
	View recoveryView;
	boolean gestureState;
	ImageView gesturePreview;
	ImageView deleteButton;
	private GestureHandler handler;
	private GestureListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_gesture);
		player = SoundPlayer.create(this);
		gestureState = getIntent().getBooleanExtra("extra.GESTURE_STATE", true);
		final GestureOverlayView gestureView = (GestureOverlayView) ((ViewGroup) findViewById(IdRes.fits_system_windows)).getChildAt(0);
		gestureView.setGestureVisible(SettingsActivity.isGestureVisible(this));
		handler = new GestureHandler(gestureView);
		final String action = getIntent().getAction();
		setListener("confirm".equals(action) ? new GestureFinishListener(this)
				: "change".equals(action) ? new GestureRetryListener(this)
				: gestureState ? new GesturePreviewListener(this) : new GestureDoneListener(this));
	}

	private void setListener(GestureListener listener) {
		this.listener = listener;
		handler.setListener(listener);
	}

	void onGestureDone() {
		setResult(RESULT_OK, new Intent().putExtra("extra.GESTURE_STATE", gestureState));
		finish();
	}

	void onGestureRetry() {
		if (recoveryView != null)
			removeRecoveryView();
		handler.reset();
		setListener(new GesturePreviewListener(this));
	}

	void showRecoveryView() {
		recoveryView = PasswordActivity.addRecoveryView(findViewById(IdRes.fits_system_windows),
				"Forgot the gesture? Enter the recovery password", this);
	}

	void removeRecoveryView() {
		((ViewGroup) recoveryView.getParent()).removeView(recoveryView);
		recoveryView = null;
	}

	@Override
	public void onClick(View v) {
		if (v == recoveryView) {
			startActivityForResult(new Intent(this, PasswordActivity.class).setAction("confirm"), 0);
		} else {
			// The delete button: the preview goes and a new gesture is drawn.
			final ViewGroup contentView = (ViewGroup) v.getParent();
			contentView.removeView(gesturePreview);
			contentView.removeView(deleteButton);
			gesturePreview = deleteButton = null;
			handler.reset();
		}
	}

	/** The recovery password, confirmed, counts as the old gesture drawn. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			handler.reset();
			listener.onGestureRecognized(null, 1);
		}
	}
}
