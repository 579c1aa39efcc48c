/*
 * Runs the app as Android would. It finds the launcher activity declared for the package, builds
 * it, then builds and starts the service that activity asked for, using the same intent. It prints
 * the activity, the service, each list row's title and the banner's ad unit id, and asserts
 * nothing.
 */
package lock.artofapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qlocker.common.free.BannerUtils;

/** The host's part, as Android plays it: the launcher activity, the service it asks for, the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("lock.artofapps");
		// Takes the first matching activity; an empty result would throw here.
		final String launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)
				.get(0).activityInfo.name;
		// asSubclass fails at once if the launcher class is not an Activity.
		final Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
		// The intent the activity queued while it was being set up.
		final Intent service = shadowOf(activity).getNextStartedService();
		Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
				.create().startCommand(0, 1);
		System.out.println(launcher + " (service " + service.getComponent().getShortClassName() + " started)");
		final ListAdapter items = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
		for (int i = 0; i < items.getCount(); i++)
			System.out.println("  " + ((Preference) items.getItem(i)).getTitle());
		System.out.println("  [banner ad " + BannerUtils.findAdView(activity).getAdUnitId() + "]");
	}
}
