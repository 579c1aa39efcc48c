/*
 * Int identifiers for three animation resources, numbered consecutively from 0x7f040000.
 */
package lock.artofapps;

public final class AnimRes {
	public static final int promotion_push_up_in = 0x7f040000;
	public static final int promotion_push_up_out = 0x7f040001;
	public static final int shake = 0x7f040002;
}
