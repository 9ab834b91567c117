/*
 * Static relay that forwards game events to one registered AbsDragon; each call logs under TAG and
 * does nothing until init is called or after release.
 */
package com.beldano.fight;

import android.util.Log;

public class Dragon {
	public static String TAG = "Lynxnava";
	private static final boolean DEBUG = true;
	/**
	 * Single shared target; each init call replaces it, so only the latest registrant receives
	 * events.
	 */
	public static AbsDragon absDragon = null;

	public static void init(AbsDragon absDragon) {
		Dragon.absDragon = absDragon;
	}

	public static void release() {
		absDragon = null;
	}

	public static void Exit() {
		if (DEBUG) {
			Log.d(TAG, "Exit...+");
		}
		// The null check makes calls before init or after release harmless no-ops.
		if (absDragon != null) {
			absDragon.Exit();
		}
	}

	public static void GameOver() {
		if (DEBUG) {
			Log.d(TAG, "GameOver...+");
		}
		if (absDragon != null) {
			absDragon.GameOver();
		}
	}

	public static void GamePause() {
		if (DEBUG) {
			Log.d(TAG, "GamePause...+");
		}
		if (absDragon != null) {
			absDragon.GamePause();
		}
	}

	public static void ShowVideo() {
		if (DEBUG) {
			Log.d(TAG, "ShowVideo...+");
		}
		if (absDragon != null) {
			absDragon.ShowVideo();
		}
	}

	public static void ShowAds(String type) {
		if (DEBUG) {
			// The type string is only logged and passed through unchanged.
			Log.d(TAG, "ShowAds...+" + type);
		}
		if (absDragon != null) {
			absDragon.ShowAds(type);
		}
	}

	public static void PushMessenger(String messenger){
		if (DEBUG) {
			Log.d(TAG, "PushMessenger...+" + messenger);
		}
		if (absDragon != null) {
			absDragon.PushMessenger(messenger);
		}
	}
	
	public static void PlayAgain() {
		if (DEBUG) {
			Log.d(TAG, "PlayAgain...+");
		}
		if (absDragon != null) {
			absDragon.PlayAgain();
		}
	}
}
