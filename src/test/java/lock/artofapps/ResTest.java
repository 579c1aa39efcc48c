/*
 * Checks that, for each resource type whose R inner class can be loaded, every public constant of
 * the matching Res class that R also declares has the same int value.
 */
package lock.artofapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class ResTest {
	/** Every constant of a Res class whose name R also has equals R's. */
	@Test
	public void resClassesEqualR() throws Exception {
		// The two arrays are parallel: the class at an index is checked against the R inner class
		// named by the type at the same index.
		final Class<?>[] res = {AnimRes.class, ColorRes.class, DrawableRes.class, IdRes.class, LayoutRes.class,
				StringRes.class, XmlRes.class};
		final String[] types = {"anim", "color", "drawable", "id", "layout", "string", "xml"};
		int compared = 0;
		for (int i = 0; i < res.length; i++) {
			Class<?> r;
			try {
				r = Class.forName("lock.artofapps.R$" + types[i]);
			} catch (ClassNotFoundException e) {
				// A type with no R inner class is skipped rather than failed.
				continue;
			}
			for (Field field : res[i].getFields()) {
				try {
					// getInt(null) reads a static field; a field only the Res class has throws
					// NoSuchFieldException and is skipped.
					assertEquals(field.getName(), r.getField(field.getName()).getInt(null), field.getInt(null));
					compared++;
				} catch (NoSuchFieldException e) {
					// R has no such resource.
				}
			}
		}
		// Keeps the test from passing with nothing compared, as it would if no R class loaded or
		// no names matched.
		assertTrue(compared >= 14);
	}
}
