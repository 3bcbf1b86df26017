/*
 * Checks throwing, item icons and the wind text during play. Launcher.touch returns true only when
 * the wind changes after a swipe, which is how a landed throw is detected. The desk pixel at
 * (160,416) shows which item lies on the desk.
 */
package kcc.com.supermarketbully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThrowTest
{
	@Rule
	public RunningGame game = new RunningGame();

	@Test
	public void straightThrowHitsTheHeadAndAWideOneMisses() throws Exception
	{
		game.enterPlay();

		// The first swipe goes straight up 60 px with no sideways offset; a hit gives a score of 2
		// and sets the best score to 2.
		assertTrue("no new wind", Launcher.touch(game.view, 160, 415, 160, 355));
		assertEquals(2, OfficeJerkView.nScore);
		assertEquals(2, Const.nBest);
		assertTrue(game.player(R.raw.s_pain_big4).isPlaying());

		// The next swipe must start from the paper, so the test waits until it is drawn on the
		// desk again.
		assertTrue("no paper back on the desk", Launcher.waitFor(() -> game.deskColour() == RunningGame.PAPER, 3000));
		// This swipe veers 100 px left and rises only 20 px. The miss resets the score to 0 while
		// the best score stays at 2.
		assertTrue("no new wind", Launcher.touch(game.view, 160, 415, 60, 395));
		assertEquals(0, OfficeJerkView.nScore);
		assertEquals(2, Const.nBest);
	}

	@Test
	public void tapOnAnIconPutsThatItemOnTheDesk() throws Exception
	{
		game.enterPlay();

		// A tap on the icon at (285,433) must change the desk pixel to the pencil colour.
		Launcher.touch(game.view, 285, 433, 285, 433);

		assertTrue("no pencil on the desk, colour " + Integer.toHexString(game.deskColour()),
				Launcher.waitFor(() -> game.deskColour() == RunningGame.PENCIL, 3000));
	}

	@Test
	public void windUnderATenthShowsTwoDigits() throws Exception
	{
		game.enterPlay();
		// The frames share the text with the scores: stop them before reading it.
		game.thread().setRunning(false);
		game.thread().join();

		// 3.0625 shown with two decimals gives 3.06, padded to six characters with two leading
		// spaces.
		Global.rWindV = 3.0625f;
		game.thread().drawWindV();

		// txtPrint is private, so it is read by reflection; mText holds the text that drawWindV
		// wrote.
		java.lang.reflect.Field text = OfficeJerkView.class.getDeclaredField("txtPrint");
		text.setAccessible(true);
		assertEquals("  3.06", ((TextPrint) text.get(game.view)).mText);
	}
}
