/*
 * AIR extension entry point that returns a new UpdateContext for any context type; initialize and
 * dispose do nothing.
 */
package com.valnovia.updateapk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UpdateExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		 return new UpdateContext();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void initialize() {
		
	}

}
