package lock.artofapps;

/**
 * String resource ids. They must equal the compiled resource table.
 */
public final class StringRes {
	public static final int lock_sound_key = 0x7f060000;
	public static final int unlock_sound_key = 0x7f060001;
}
