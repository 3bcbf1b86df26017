/*
 * Checks how the game reacts to touches and to the player going and coming back. A tap in the
 * intro leaves the state alone. Leaving ends the game thread and releases the sounds. Coming back
 * starts a new thread that reaches play again. Each test starts from the game launched by the
 * RunningGame rule.
 */
package kcc.com.supermarketbully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaveTest
{
	@Rule
	public RunningGame game = new RunningGame();

	@Test
	public void tapDuringTheIntroChangesNothingAndTheIntroGoesOn() throws Exception
	{
		// Down and up at the same point make a tap, so touch waits only 300 ms and not for a throw
		// to land.
		Launcher.touch(game.view, 160, 240, 160, 240);

		assertEquals(OfficeJerkView.OfficeJerkThread.STATE_START1, game.thread().getGameState());
		assertTrue(Launcher.waitFor(() -> game.thread().getGameState() == OfficeJerkView.OfficeJerkThread.STATE_START2, 5000));
	}

	@Test
	public void leavingDuringTheIntroEndsTheGameThread() throws Exception
	{
		Thread thread = game.thread();

		// leave pauses, stops and destroys the activity and marks the game as left, so the rule's
		// after does not leave a second time.
		game.leave();

		// The time limit makes a thread that keeps running fail the assertion instead of hanging
		// the test.
		thread.join(2000);
		assertFalse(thread.isAlive());
	}

	@Test
	public void leavingDuringPlayReleasesTheSoundsAndStopsTheGameThread() throws Exception
	{
		game.enterPlay();
		Thread thread = game.thread();

		game.leave();

		for (int sound : new int[] {R.raw.l_office_ambient1, R.raw.s_pain_big4, R.raw.s_stapler_hit3})
		{
			MediaPlayer player = game.player(sound);
			// END is the shadow player's state once the player has been released.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
		thread.join(2000);
		assertFalse(thread.isAlive());
	}

	@Test
	public void comingBackStartsANewGameThreadThatReachesPlay() throws Exception
	{
		Thread thread = game.thread();

		// Launcher.leave hides the window, which destroys the surface, and comeBack shows it again
		// with a new surface. game.leave is not used here, so the rule still destroys the activity
		// after the test.
		Launcher.leave(game.controller, game.view);
		Launcher.comeBack(game.controller, game.view);

		// The view must hold a different thread object from the one before leaving.
		assertNotSame(thread, game.thread());
		assertTrue(Launcher.waitForPlay(game.view));
	}
}
