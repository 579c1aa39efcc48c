package lock.artofapps;

/**
 * View id resources. They must equal the compiled resource table.
 */
public final class IdRes {
	public static final int fits_system_windows = 0x7f050000;
	public static final int new_gesture_preview = 0x7f050001;
	public static final int root = 0x7f050002;
}
