package lock.artofapps.gesture;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStore;
import android.gesture.Prediction;

import java.util.List;

import lock.artofapps.SettingsActivity;

/**
 * Checks the gestures drawn on an overlay. It starts by checking the saved gesture when there is
 * one, else by taking a new gesture; a new gesture must then be drawn again.
 */
public final class GestureHandler implements GestureOverlayView.OnGesturePerformedListener {
	/** The least score of the recognizer's best prediction that counts as the same gesture. */
	private static final double MIN_SCORE = 2.0;

	private final GestureLibrary library;
	private final GestureStore newGesture = new GestureStore();
	private GestureListener listener;
	private int step;

	public GestureHandler(GestureOverlayView view) {
		library = SettingsActivity.getGestureLibrary(view.getContext());
		step = library.getGestureEntries().isEmpty() ? 0 : 1;
		view.addOnGesturePerformedListener(this);
	}

	public void setListener(GestureListener listener) {
		this.listener = listener;
	}

	/** Goes back to taking a new gesture. */
	public void reset() {
		step = 0;
	}

	@Override
	public void onGesturePerformed(GestureOverlayView view, Gesture gesture) {
		final int at = step;
		if (at == 1 && !matches(library.recognize(gesture)) || at == 2 && !matches(newGesture.recognize(gesture))) {
			listener.onGestureFailed(at);
			return;
		}
		if (at == 0) {
			newGesture.removeEntry("new");
			newGesture.addGesture("new", gesture);
		}
		step = at == 0 ? 2 : 0;
		listener.onGestureRecognized(gesture, at);
	}

	private static boolean matches(List<Prediction> predictions) {
		return !predictions.isEmpty() && predictions.get(0).score > MIN_SCORE;
	}
}
