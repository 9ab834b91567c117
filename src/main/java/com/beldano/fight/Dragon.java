package com.beldano.fight;

import android.util.Log;

/**
 * Static bridge: each call logs when DEBUG is set, then forwards to the registered receiver. Calls
 * made before init or after release are silently dropped.
 */
public class Dragon {
	public static String TAG = "Lynxnava";
	private static final boolean DEBUG = true;
	public static AbsDragon absRyze = null;

	public static void init(AbsDragon abs_ryze) {
		// Only one receiver is held; a later init replaces the earlier one.
		absRyze = abs_ryze;
	}

	public static void release() {
		absRyze = null;
	}

	public static void Exit() {
		if (DEBUG) {
			Log.d(TAG, "Exit...+");
		}
		if (absRyze != null) {
			absRyze.Exit();
		}
	}

	public static void GameOver() {
		if (DEBUG) {
			Log.d(TAG, "GameOver...+");
		}
		if (absRyze != null) {
			absRyze.GameOver();
		}
	}

	public static void GamePause() {
		if (DEBUG) {
			Log.d(TAG, "GamePause...+");
		}
		if (absRyze != null) {
			absRyze.GamePause();
		}
	}

	public static void ShowVideo() {
		if (DEBUG) {
			Log.d(TAG, "ShowVideo...+");
		}
		if (absRyze != null) {
			absRyze.ShowVideo();
		}
	}

	public static void ShowAds(String type) {
		if (DEBUG) {
			Log.d(TAG, "ShowAds...+" + type);
		}
		if (absRyze != null) {
			absRyze.ShowAds(type);
		}
	}

	public static void PushMessenger(String messenger){
		if (DEBUG) {
			Log.d(TAG, "PushMessenger...+" + messenger);
		}
		if (absRyze != null) {
			absRyze.PushMessenger(messenger);
		}
	}
	
	public static void PlayAgain() {
		if (DEBUG) {
			Log.d(TAG, "PlayAgain...+");
		}
		if (absRyze != null) {
			absRyze.PlayAgain();
		}
	}
}
