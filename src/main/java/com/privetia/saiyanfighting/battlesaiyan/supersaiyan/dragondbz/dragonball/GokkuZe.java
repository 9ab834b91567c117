/*
 * Unity activity that registers with Dragon on create and turns forwarded game events into ad
 * displays, toasts or process exit; ConfigTurnAds is loaded once at startup and later asked for
 * videos or interstitials.
 */
package com.privetia.saiyanfighting.battlesaiyan.supersaiyan.dragondbz.dragonball;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.beldano.fight.AbsDragon;
import com.beldano.fight.Dragon;
import com.nok.lib.core.ConfigTurnAds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class GokkuZe extends UnityPlayerActivity implements AbsDragon {
	/**
	 * Only the first Exit call shows a video and schedules termination; repeated calls do nothing.
	 */
	int countexit = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Failures in registration or ad loading are swallowed so the activity still starts.
		try {
			Dragon.init(this);
			ConfigTurnAds.getInstance(this).load();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		// A later GokkuZe may already hold Dragon; only release this one.
		if (Dragon.absDragon == this) {
			Dragon.release();
		}
		super.onDestroy();
	}

	@Override
	public void Exit() {		
		countexit++;
		if (countexit==1) {
			ConfigTurnAds.getInstance(GokkuZe.this).showVideo();
			showExitdelay();
		}
	}
  
	private void showExitdelay() {
		// Kills the process after 2000 ms; the 1000 ms ticks are ignored.
		new CountDownTimer(2000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				System.exit(0);
			}

		}.start();
	}

	@Override
	public void GameOver() {
		// Even odds between video and interstitial.
		if (new Random().nextBoolean()) {
			ConfigTurnAds.getInstance(this).showVideo();
		} else {
			ConfigTurnAds.getInstance(this).showInterstitial();
		}
	}

	@Override
	public void GamePause() {
		ConfigTurnAds.getInstance(this).showInterstitial();
	}

	@Override
	public void ShowVideo() {
		ConfigTurnAds.getInstance(this).showVideo();
	}

	@Override
	public void ShowAds(String type) {
		ConfigTurnAds.getInstance(this).showVideo();
	}

	@Override
	public void PlayAgain() {
		
	}

	@Override
	public void PushMessenger(final String messenger) {
		// Moves the toast onto the UI thread, since callers may not be on it.
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				Toast.makeText(GokkuZe.this, messenger, Toast.LENGTH_LONG).show();
			}
		});
	}
}
