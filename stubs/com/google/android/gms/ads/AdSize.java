// Stand-in for the ad service, which is not served here: it shows nothing and loads nothing.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
