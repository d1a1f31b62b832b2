/*
 * AIR extension entry point that returns a new ShortcutContext for any context type; initialize
 * and dispose do nothing.
 */
package com.valnovia.sanguo.shortcut;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ShortcutExtension implements FREExtension{

	@Override
	public FREContext createContext(String contextType) {
		 return new ShortcutContext();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void initialize() {
		
	}

}
