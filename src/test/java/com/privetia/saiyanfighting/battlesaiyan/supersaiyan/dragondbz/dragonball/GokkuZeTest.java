/*
 * Robolectric tests that start the app's launcher activity the way a device would, then call
 * Dragon's static entry points and check the results. Each test checks up to three kinds of
 * output: the ad calls logged under "ConfigTurnAds", the messages logged under Dragon.TAG, and any
 * toast or work queued on the main looper. The launch in launch() always logs one "load" before a
 * test body runs, so the ads helper puts that entry first in every expected list.
 */
package com.privetia.saiyanfighting.battlesaiyan.supersaiyan.dragondbz.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.beldano.fight.Dragon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Opens the game as a device would, then makes the calls that the game's scripts make. */
@RunWith(RobolectricTestRunner.class)
public class GokkuZeTest {
	/**
	 * The controller is kept, not only the activity, so that a test can destroy the launched game
	 * later.
	 */
	private ActivityController<Activity> controller;
	private Activity game;

	@Before
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The activity class is read from the launch intent rather than named in the test, so the
		// test always opens whatever the manifest marks as launcher.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> named = Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its setup code has
		// already run when each test begins.
		controller = Robolectric.buildActivity((Class<Activity>) named, intent).setup();
		game = controller.get();
	}

	/**
	 * Returns the message text logged under the tag, in the order it was logged.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * For example, ads("showVideo") returns ["load", "showVideo"], and ads() returns ["load"]
	 * alone.
	 */
	private static List<String> ads(String... shown) {
		List<String> expected = new ArrayList<>(Arrays.asList("load"));
		expected.addAll(Arrays.asList(shown));
		return expected;
	}

	@Test
	public void launchOpensGokkuZeWhichReceivesDragonAndLoadsAds() {
		assertTrue(game instanceof GokkuZe);
		assertSame(game, Dragon.absDragon);
		assertEquals(ads(), logs("ConfigTurnAds"));
	}

	@Test
	public void gamePauseShowsAnInterstitial() {
		Dragon.GamePause();
		assertEquals(ads("showInterstitial"), logs("ConfigTurnAds"));
	}

	@Test
	public void gameOverShowsOneAdOfEitherKind() {
		// Forty calls make it very likely that both kinds of ad appear if the choice between them
		// varies.
		for (int i = 0; i < 40; i++) {
			Dragon.GameOver();
		}
		List<String> shown = logs("ConfigTurnAds");
		// The count of 41 is one "load" plus exactly one ad for each call.
		assertEquals(41, shown.size());
		// Comparing as sets ignores order and repeats, but each kind must still appear at least
		// once.
		assertEquals(new HashSet<>(Arrays.asList("showVideo", "showInterstitial")),
				new HashSet<>(shown.subList(1, 41)));
	}

	@Test
	public void showVideoShowsAVideo() {
		Dragon.ShowVideo();
		assertEquals(ads("showVideo"), logs("ConfigTurnAds"));
	}

	@Test
	public void showAdsShowsAVideoWhateverTheType() {
		Dragon.ShowAds("banner");
		assertEquals(ads("showVideo"), logs("ConfigTurnAds"));
		assertTrue(logs(Dragon.TAG).contains("ShowAds...+banner"));
	}

	@Test
	public void pushMessengerToastsOnTheMainThread() throws Exception {
		// The call is made off the main thread, as a script would make it.
		Thread script = new Thread(() -> Dragon.PushMessenger("Level up"));
		script.start();
		script.join();
		// No toast exists until the main looper runs, which shows that the toast was posted to
		// that looper.
		assertNull(ShadowToast.getLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Level up", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void onlyTheFirstExitShowsAVideoAndStartsTheTimer() {
		// The looper is checked as idle first, so the non-idle state seen afterwards can only come
		// from the Exit calls.
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		Dragon.Exit();
		Dragon.Exit();
		assertEquals(ads("showVideo"), logs("ConfigTurnAds"));
		// The timer's end would stop the test JVM, so it is only seen to be started.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void playAgainIsForwardedAndShowsNothing() {
		Dragon.PlayAgain();
		assertTrue(logs(Dragon.TAG).contains("PlayAgain...+"));
		assertEquals(ads(), logs("ConfigTurnAds"));
	}

	@Test
	public void destroyingTheGameReleasesDragonUnlessALaterGameHoldsIt() {
		// The second game is set up before the first is destroyed, so destroying the first must
		// not clear the later holder.
		ActivityController<GokkuZe> later = Robolectric.buildActivity(GokkuZe.class).setup();
		controller.destroy();
		assertSame(later.get(), Dragon.absDragon);
		later.destroy();
		assertNull(Dragon.absDragon);
	}

	@Test
	public void callsAfterReleaseReachNoReceiver() {
		// After release, each call still logs under Dragon.TAG, but no ad is shown and no toast
		// appears.
		Dragon.release();
		Dragon.GamePause();
		Dragon.ShowVideo();
		Dragon.Exit();
		Dragon.PushMessenger("Level up");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ads(), logs("ConfigTurnAds"));
		assertNull(ShadowToast.getLatestToast());
		assertEquals(Arrays.asList("GamePause...+", "ShowVideo...+", "Exit...+", "PushMessenger...+Level up"),
				logs(Dragon.TAG));
	}
}
