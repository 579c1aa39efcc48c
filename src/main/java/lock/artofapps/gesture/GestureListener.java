package lock.artofapps.gesture;

import android.gesture.Gesture;

/**
 * angle is the step the handler was at: 1 checks the saved gesture, 0 takes a new one and 2 takes
 * the new one again.
 */
public interface GestureListener {
	void onGestureRecognized(Gesture gesture, int angle);

	void onGestureFailed(int angle);
}
