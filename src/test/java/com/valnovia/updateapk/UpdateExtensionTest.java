/*
 * Calls updateApk with a fresh AppEntry activity and inspects the next activity Robolectric
 * recorded. A path gives a view intent on its file URI, with the APK MIME type and the new-task
 * flag; no argument gives nothing started.
 */
package com.valnovia.updateapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import air.com.valnovia.zsws.uc.AppEntry;

@RunWith(RobolectricTestRunner.class)
public class UpdateExtensionTest {
	private final Activity activity = Robolectric.buildActivity(AppEntry.class).create().get();

	private Intent updateApk(FREObject... args) {
		FREContext context = new UpdateExtension().createContext("");
		context.setActivity(activity);
		// Null is expected whether or not the start succeeded, because the function always returns
		// null.
		assertNull(context.getFunctions().get("updateApk").call(context, args));
		return shadowOf(activity.getApplication()).getNextStartedActivity();
	}

	@Test
	public void startsTheInstallerOnTheApk() {
		Intent started = updateApk(FREObject.newObject("/sdcard/Download/new.apk"));
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("file:///sdcard/Download/new.apk", started.getDataString());
		assertEquals("application/vnd.android.package-archive", started.getType());
		// Masking isolates the new-task bit, so any other flags on the intent don't affect the
		// check.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void noPathStartsNothing() {
		// With an empty args array, args[0] throws before startActivity, the catch swallows it,
		// and so no intent is recorded.
		assertNull(updateApk());
	}
}
