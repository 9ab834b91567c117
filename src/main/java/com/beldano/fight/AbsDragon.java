/*
 * Callback contract for game events, ads and messages, implemented by the host activity.
 */
package com.beldano.fight;

public interface AbsDragon {
	public void Exit();
	public void GameOver();
	public void GamePause();
	public void ShowVideo();
	public void ShowAds(String type);
	public void PlayAgain();
	public void PushMessenger(String messenger);
}
