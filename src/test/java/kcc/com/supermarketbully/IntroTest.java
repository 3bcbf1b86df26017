/*
 * Checks that a launched game runs its intro through the three start states in order and reaches
 * play in eight to eleven seconds of real time, with the office ambient sound then playing on a
 * loop. The poll in waitFor records each change of the game thread's state while waiting for play.
 */
package kcc.com.supermarketbully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroTest
{
	@Rule
	public RunningGame game = new RunningGame();

	@Test
	public void introGoesFromReadyThroughGoAndStartToPlayWithTheOfficeSound() throws Exception
	{
		long start = System.currentTimeMillis();
		List<Integer> states = new ArrayList<>();
		Launcher.waitFor(() -> {
			int state = game.thread().getGameState();
			// A state is added only when it differs from the last one recorded, so each stage
			// appears once however many 10 ms polls see it.
			if (states.isEmpty() || states.get(states.size() - 1) != state)
			{
				states.add(state);
			}
			return state == OfficeJerkView.OfficeJerkThread.STATE_PLAY;
		}, 20000);
		long took = System.currentTimeMillis() - start;

		assertEquals(Arrays.asList(OfficeJerkView.OfficeJerkThread.STATE_START1, OfficeJerkView.OfficeJerkThread.STATE_START2,
				OfficeJerkView.OfficeJerkThread.STATE_START3, OfficeJerkView.OfficeJerkThread.STATE_PLAY), states);
		// The intro runs on wall-clock time, so the bounds allow some slack around the expected
		// length.
		assertTrue("intro took " + took + " ms", took > 8000 && took < 11000);
		// player gives the latest player made for that raw sound, or null if none was made.
		MediaPlayer office = game.player(R.raw.l_office_ambient1);
		assertTrue(office.isPlaying());
		assertTrue(office.isLooping());
	}
}
