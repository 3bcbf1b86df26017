/*
 * Launches the activity directly, without RunningGame. It checks that the game view is found, the
 * progress bar is hidden and the thread starts in the first intro state, and it checks the global
 * scale factors.
 */
package kcc.com.supermarketbully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfficeJerkMainTest
{
	@Test
	public void launchShowsTheGameViewAndStartsTheIntro()
	{
		OfficeJerkMain main = Robolectric.buildActivity(OfficeJerkMain.class).setup().get();

		OfficeJerkView view = main.findViewById(R.id.OfficeJerk);
		assertNotNull(view);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.ProgressBar01).getVisibility());
		assertEquals(OfficeJerkView.OfficeJerkThread.STATE_START1, view.getThread().getGameState());
		assertEquals(1.0f, Global.g_rScaleX, 0.0001f);
		// The vertical scale is expected to be 470/480, about 0.979, while the horizontal scale is
		// exactly 1.
		assertEquals(470 / 480.0f, Global.g_rScaleY, 0.0001f);
	}
}
