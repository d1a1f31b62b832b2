/*
 * Runs both extensions end to end on one Robolectric activity and prints what they did rather than
 * asserting it. The shortcut broadcast comes first, then the installer start, both read back from
 * the same application shadow.
 */
package air.com.valnovia.zsws.uc;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.valnovia.sanguo.shortcut.ShortcutExtension;
import com.valnovia.updateapk.UpdateExtension;

/**
 * Does the AIR runtime's part, under Robolectric: loads each extension, hands its context the app's
 * activity, calls its function and prints what came out. Run: mvn -B test -Dtest=HostExample -Dapk=PATH
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	/**
	 * Creating the AppEntry activity gives it the app's package and resources, which the
	 * extensions look up.
	 */
	private final Activity activity = Robolectric.buildActivity(AppEntry.class).create().get();

	private void call(FREExtension extension, String function, FREObject... args) {
		// initialize comes before createContext, the order the runtime itself follows.
		extension.initialize();
		FREContext context = extension.createContext("");
		// The activity must be set before the function runs, because UpdateApkFunction starts its
		// intent through context.getActivity().
		context.setActivity(activity);
		// Both functions return null, so this prints, for example, "updateApk returned null".
		System.out.println(function + " returned " + context.getFunctions().get(function).call(context, args));
	}

	@Test
	public void run() {
		call(new ShortcutExtension(), "createShortcut");
		// This is empty when a launcher favorite with the app's title already exists, because then
		// createShortcut sends nothing.
		for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
			Intent target = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			Intent.ShortcutIconResource icon = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
			// The default of true means that a broadcast missing the duplicate extra prints true.
			System.out.println("broadcast " + sent.getAction() + " name=" + sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME)
					+ " duplicate=" + sent.getBooleanExtra("duplicate", true) + " component=" + target.getComponent().flattenToShortString()
					+ " icon=" + icon.resourceName);
		}
		// The apk system property picks the path, and "/sdcard/Download/update.apk" is used when
		// it is unset.
		call(new UpdateExtension(), "updateApk", FREObject.newObject(System.getProperty("apk", "/sdcard/Download/update.apk")));
		Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
		// If startActivity failed, the failure was swallowed and no intent was recorded, so this
		// line prints nothing.
		if (started != null)
			System.out.println("started " + started.getAction() + " data=" + started.getDataString() + " type=" + started.getType());
	}
}
