// Stand-in for the Adobe AIR runtime's FREObject: a value handed between ActionScript and Java.
package com.adobe.fre;

/**
 * Holds only strings, unlike AIR's FREObject.
 */
public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() {
		return value;
	}
}
