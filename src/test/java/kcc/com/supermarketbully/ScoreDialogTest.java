/*
 * Tests the score popup and the box dialog during play. hitHead throws the paper so it lands on
 * the head, openPopup taps the score area and returns the latest dialog, and text reads a field
 * from it. OfficeJerkView.nScore and Const.nBest are static, and RunningGame sets nBest to 0
 * before each test.
 */
package kcc.com.supermarketbully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreDialogTest
{
	@Rule
	public RunningGame game = new RunningGame();

	@Test
	public void popupShowsTheScoresOfEachOpening() throws Exception
	{
		game.enterPlay();
		assertTrue(hitHead());
		AlertDialog popup = openPopup();
		// After one hit both fields read 2. A second hit adds 2, so both then read 4.
		assertEquals("2", text(popup, R.id.TextView03));
		assertEquals("2", text(popup, R.id.TextView05));
		Launcher.click("Close");

		assertTrue(hitHead());
		assertEquals(4, OfficeJerkView.nScore);
		popup = openPopup();
		assertEquals("4", text(popup, R.id.TextView03));
		assertEquals("4", text(popup, R.id.TextView05));
	}

	@Test
	public void clearAsksAndOnlyYesSetsBothScoresToZero() throws Exception
	{
		game.enterPlay();
		assertTrue(hitHead());

		openPopup();
		Launcher.click("Clear");
		// Answering No must leave both the score and the best score at 2.
		Launcher.click("No");
		assertEquals(2, OfficeJerkView.nScore);
		assertEquals(2, Const.nBest);

		openPopup();
		Launcher.click("Clear");
		Launcher.click("Yes");
		assertEquals(0, OfficeJerkView.nScore);
		assertEquals(0, Const.nBest);
		AlertDialog popup = openPopup();
		assertEquals("0", text(popup, R.id.TextView03));
		assertEquals("0", text(popup, R.id.TextView05));
	}

	@Test
	public void boxDialogOpensAndYesClosesThePressedBox() throws Exception
	{
		game.enterPlay();
		// Both static flags are set by hand before the dialog is shown, and answering Yes must
		// clear both.
		OfficeJerkView.bLBox = true;
		OfficeJerkView.bFlagLBox = true;

		game.controller.get().showDialog(OfficeJerkMain.DIALOG_NAME);
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		Launcher.click("Yes");

		assertFalse(OfficeJerkView.bLBox);
		assertFalse(OfficeJerkView.bFlagLBox);
	}

	/**
	 * Swipes up from the paper, aimed so that it falls on the head: it peaks 297 px up and the
	 * wind then pushes it 22.5 px a unit, right with the left fan (even winds), before the head.
	 */
	private boolean hitHead() throws InterruptedException
	{
		assertTrue("no paper on the desk", Launcher.waitFor(() -> game.deskColour() == RunningGame.PAPER, 3000));
		// The push is signed: an even nDirect pushes right by nDirect, an odd one pushes left. For
		// example, nDirect 3 gives -3.
		int push = game.view.nDirect * (game.view.nDirect % 2 == 0 ? 1 : -1);
		// The swipe runs 60 px up from (160,415), and its sideways aim is scaled by 60/297. With
		// push 0, x2 = 160 - 1200/297, about 155.96. With push 2, x2 = 160 + 60*(-65)/297, about
		// 146.87.
		return Launcher.touch(game.view, 160, 415, 160 + 60 * (-20 - 22.5f * push) / 297, 355);
	}

	/** A tap on the score area, left of the desk. */
	private AlertDialog openPopup() throws InterruptedException
	{
		// A tap at (50,370), with equal points, so touch does not wait for the wind to change.
		Launcher.touch(game.view, 50, 370, 50, 370);
		AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(popup.isShowing());
		return popup;
	}

	private static String text(AlertDialog dialog, int id)
	{
		// This throws a ClassCastException if the id is not a TextView in this dialog.
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
