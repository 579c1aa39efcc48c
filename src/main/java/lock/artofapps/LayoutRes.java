package lock.artofapps;

/**
 * Layout resource ids. They must equal the compiled resource table.
 */
public final class LayoutRes {
	public static final int activity_gesture = 0x7f030000;
	public static final int gesture_overlay = 0x7f030001;
	public static final int passcode = 0x7f030002;
}
