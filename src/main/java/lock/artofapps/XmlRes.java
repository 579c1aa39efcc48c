package lock.artofapps;

/**
 * Xml resource ids. They must equal the compiled resource table.
 */
public final class XmlRes {
	public static final int settings = 0x7f070000;
	public static final int settings_sound = 0x7f070001;
}
