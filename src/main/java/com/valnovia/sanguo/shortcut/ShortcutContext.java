/*
 * Builds the function table the AIR runtime asks this context for, mapping the ActionScript name
 * createShortcut to its handler. Every call of getFunctions first runs ResSwap on this context.
 */
package com.valnovia.sanguo.shortcut;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class ShortcutContext extends FREContext {
	public static final String TAG = "ShortcutContext";

	@Override
	public Map<String, FREFunction> getFunctions() {
		// The extension's R ids are replaced by the app's before any function runs.
		ResSwap.swapResource(this, TAG);
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("createShortcut", new CreateShortcutFunction());
		return functions;
	}

	@Override
	public void dispose() {

	}

}
