package kcc.com.supermarketbully;

import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The game as a player starts it (through the Launcher), with its surface created. An exception
 * in a game thread fails the test; stopping the thread from onStop is not one.
 */
public class RunningGame extends ExternalResource
{
	static final int PAPER = 0xFF00AACC;
	static final int PENCIL = 0xFFE6C800;

	ActivityController<OfficeJerkMain> controller;
	OfficeJerkView view;
	private final List<MediaPlayer> players = new ArrayList<>();
	private final List<Throwable> failures = new ArrayList<>();
	private Thread.UncaughtExceptionHandler handler;
	private boolean left;

	@Override
	protected void before()
	{
		handler = Thread.getDefaultUncaughtExceptionHandler();
		// Failures are gathered here, off the test's thread, and thrown from after, where JUnit
		// sees them.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			if (!(e instanceof ThreadDeath))
			{
				failures.add(e);
			}
		});
		// Every player made during the test is kept, so player can find one by its sound.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// The best score lives as long as the process, which here outlives a test.
		Const.nBest = 0;
		controller = Launcher.start();
		view = controller.get().findViewById(R.id.OfficeJerk);
	}

	@Override
	protected void after()
	{
		// A test that already left skips this, so the activity is paused, stopped and destroyed
		// once.
		if (!left)
		{
			leave();
		}
		// The old handler is restored before any failure is thrown, so it never carries into later
		// tests.
		Thread.setDefaultUncaughtExceptionHandler(handler);
		if (!failures.isEmpty())
		{
			throw new AssertionError("game thread failed", failures.get(0));
		}
	}

	OfficeJerkView.OfficeJerkThread thread()
	{
		return view.getThread();
	}

	/** Enters play as the intro's end does, and waits until a frame shows the paper on the desk. */
	void enterPlay() throws InterruptedException
	{
		thread().setGameState(OfficeJerkView.OfficeJerkThread.STATE_PLAY);
		assertTrue("no play frame", Launcher.waitFor(() -> deskColour() == PAPER, 5000));
	}

	int deskColour()
	{
		// Touches start at (160, 415), where items rest. This throws while there is no surface,
		// since the frame is then null.
		return Launcher.frame(view).getPixel(160, 416);
	}

	/** Leaves the game: pause, stop and destroy, as when the player goes. */
	void leave()
	{
		left = true;
		controller.pause().stop().destroy();
	}

	/** The player made for the given raw sound, the latest one if there are several. */
	MediaPlayer player(int raw)
	{
		DataSource source = DataSource.toDataSource("android.resource://kcc.com.supermarketbully/" + raw);
		// Searched from the end, so a sound made again gives its latest player.
		for (int i = players.size() - 1; i >= 0; i--)
		{
			if (((ShadowMediaPlayer) Shadow.extract(players.get(i))).getDataSource().equals(source))
			{
				return players.get(i);
			}
		}
		// Null when no player was made for that sound.
		return null;
	}
}
