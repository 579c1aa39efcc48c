package lock.artofapps.gesture;

import android.gesture.Gesture;

/**
 * step is where the handler was: 1 checks the saved gesture, 0 takes a new one and 2 takes
 * the new one again.
 */
public interface GestureListener {
	void onGestureRecognized(Gesture gesture, int step);

	void onGestureFailed(int step);
}
