package com.nok.lib.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads library, whose ad services are not rebuilt here: each call logs its name
 * under the tag "ConfigTurnAds", so that a run shows which ad was asked for.
 */
public class ConfigTurnAds {
	private static final String TAG = "ConfigTurnAds";
	private static ConfigTurnAds instance;

	public static ConfigTurnAds getInstance(Context context) {
		if (instance == null) {
			instance = new ConfigTurnAds();
		}
		return instance;
	}

	public void load() {
		Log.d(TAG, "load");
	}

	public void showVideo() {
		Log.d(TAG, "showVideo");
	}

	public void showInterstitial() {
		Log.d(TAG, "showInterstitial");
	}
}
