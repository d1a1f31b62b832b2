/*
 * Drives createShortcut under Robolectric with the AppEntry activity and checks the
 * INSTALL_SHORTCUT broadcast left on the application shadow. A fake launcher favorites provider,
 * registered under either launcher authority, must suppress the broadcast and have its cursor
 * closed. The last test checks that getFunctions rewrites the extension's R ids with the app's.
 */
package com.valnovia.sanguo.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import air.com.valnovia.zsws.uc.AppEntry;

@RunWith(RobolectricTestRunner.class)
public class ShortcutExtensionTest {
	private final Activity activity = Robolectric.buildActivity(AppEntry.class).create().get();
	/**
	 * The name is resolved at run time from the app's own package, the same place the shortcut's
	 * name comes from.
	 */
	private final String appName = activity.getString(activity.getResources().getIdentifier("app_name", "string", activity.getPackageName()));

	private FREContext context() {
		FREContext context = new ShortcutExtension().createContext("");
		context.setActivity(activity);
		return context;
	}

	private List<Intent> createShortcut() {
		FREContext context = context();
		// The function always returns null; its only result is the broadcast it sends.
		assertNull(context.getFunctions().get("createShortcut").call(context, new FREObject[0]));
		return shadowOf(activity.getApplication()).getBroadcastIntents();
	}

	@Test
	public void broadcastsTheShortcutForTheAppsActivity() {
		List<Intent> sent = createShortcut();
		assertEquals(1, sent.size());
		Intent install = sent.get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals(appName, install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		// Reading the extra with a default of true makes the check fail if the extra is missing,
		// not only if it is true.
		assertFalse(install.getBooleanExtra("duplicate", true));
		Intent target = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Intent.ACTION_MAIN, target.getAction());
		// flattenToShortString drops the package from the class name, giving
		// "air.com.valnovia.zsws.uc/.AppEntry".
		assertEquals("air.com.valnovia.zsws.uc/.AppEntry", target.getComponent().flattenToShortString());
		Intent.ShortcutIconResource icon = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals("air.com.valnovia.zsws.uc:drawable/icon", icon.resourceName);
	}

	/**
	 * Answers every query with one row whose first column is the title it was asked about, so any
	 * lookup finds a match. The fields are static so the tests can read them after Robolectric has
	 * made the instance.
	 */
	public static class Favorites extends ContentProvider {
		static String askedTitle;
		static Cursor cursor;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// The first selection argument is taken as the title, so a query without selection
			// arguments would throw here.
			askedTitle = selectionArgs[0];
			MatrixCursor cursor = new MatrixCursor(projection);
			// The row has two values, so the query's projection must name exactly two columns or
			// MatrixCursor rejects the row.
			cursor.addRow(new Object[] { askedTitle, null });
			// The cursor is kept so the test can check that the function closed it.
			return Favorites.cursor = cursor;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
	}

	@Test
	public void anExistingFavoriteStopsTheBroadcast() {
		// Registering under this authority makes the launcher's favorites lookup reach Favorites.
		Robolectric.buildContentProvider(Favorites.class).create("com.android.launcher.settings");
		assertTrue(createShortcut().isEmpty());
		assertEquals(appName, Favorites.askedTitle);
		// The function must close the cursor it queried, even though the match ends the call.
		assertTrue(Favorites.cursor.isClosed());
	}

	@Test
	public void aLauncher2FavoriteStopsTheBroadcastToo() {
		Robolectric.buildContentProvider(Favorites.class).create("com.android.launcher2.settings");
		assertTrue(createShortcut().isEmpty());
	}

	@Test
	public void getFunctionsSwapsTheExtensionsIdsForTheApps() {
		// Zeroing the field first proves that the id checked below was written by getFunctions.
		R.drawable.icon = 0;
		context().getFunctions();
		// Expected value: the app's own id for drawable "icon", looked up by name in the
		// activity's package.
		assertEquals(activity.getResources().getIdentifier("icon", "drawable", activity.getPackageName()), R.drawable.icon);
	}
}
