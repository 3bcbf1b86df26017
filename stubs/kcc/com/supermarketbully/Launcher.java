/*
 * The start of the game here, where Robolectric stands in for the device. Run it with
 *   mvn -q test -Dtest=Launcher -Dswipes="160,415,160,355;..."
 * It starts OfficeJerkMain, lets the intro run in real time until play, then applies each step
 * (x1,y1,x2,y2) as a player's touch: down at the first point, up at the second, a tap where the
 * two are equal. A step that is a word clicks the button of that name in the dialog on show,
 * except leave (the player goes: pause, stop, the window goes), back (the player comes back and
 * the intro starts again) and wait (until play).
 * After each step it waits for a throw to land, saves the frame as target/frame-N.png and prints
 * the state, score, best score and wind, and the texts of a dialog on show. Its name is outside
 * surefire's test patterns, so `mvn test` leaves it out.
 */
package kcc.com.supermarketbully;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
	@Test
	public void play() throws Exception
	{
		ActivityController<OfficeJerkMain> game = start();
		OfficeJerkView view = game.get().findViewById(R.id.OfficeJerk);
		waitForPlay(view);
		show(view, 0);
		int step = 0;
		boolean left = false;
		for (String swipe : System.getProperty("swipes", "").split(";"))
		{
			String[] p = swipe.trim().split(",");
			if (p.length == 4)
			{
				touch(view, Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]));
			}
			else if (p[0].equals("leave"))
			{
				leave(game, view);
				left = true;
			}
			else if (p[0].equals("back"))
			{
				comeBack(game, view);
				left = false;
			}
			else if (p[0].equals("wait"))
			{
				waitForPlay(view);
			}
			else if (!p[0].isEmpty())
			{
				click(p[0]);
			}
			else
			{
				continue;
			}
			show(view, ++step);
		}
		(left ? game : game.pause().stop()).destroy();
	}

	/** The player goes: the activity stops and its window goes, with the game's surface. */
	static void leave(ActivityController<OfficeJerkMain> game, View view)
	{
		game.pause().stop();
		view.dispatchWindowVisibilityChanged(View.GONE);
	}

	/** The player comes back: the activity starts again and its window shows, with a new surface. */
	static void comeBack(ActivityController<OfficeJerkMain> game, View view)
	{
		game.restart().start().resume();
		view.dispatchWindowVisibilityChanged(View.VISIBLE);
	}

	/** Waits for the intro to end in play, and for a frame of it. */
	static boolean waitForPlay(OfficeJerkView view) throws InterruptedException
	{
		boolean play = waitFor(() -> view.getThread() != null
				&& view.getThread().getGameState() == OfficeJerkView.OfficeJerkThread.STATE_PLAY, 20000);
		Thread.sleep(300);
		return play;
	}

	/** Starts the game as the device would, with media known to Robolectric's player. */
	static ActivityController<OfficeJerkMain> start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(OfficeJerkMain.class).setup();
	}

	/**
	 * A player's touch: down at (x1, y1), up at (x2, y2). A swipe then waits for the throw to
	 * land, which draws a new wind, and tells whether it did; a tap waits for a few frames.
	 */
	static boolean touch(View view, float x1, float y1, float x2, float y2) throws InterruptedException
	{
		float wind = Global.rWindV;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x2, y2, 0));
		boolean landed = x1 == x2 && y1 == y2 || waitFor(() -> Global.rWindV != wind, 5000);
		Thread.sleep(300);
		return landed;
	}

	/** Clicks the button of that name in the dialog on show. */
	static void click(String button)
	{
		for (TextView text : texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()))
		{
			if (text instanceof Button && text.getText().toString().equals(button))
			{
				text.performClick();
			}
		}
		ShadowLooper.idleMainLooper();
	}

	private static List<TextView> texts(View view)
	{
		List<TextView> texts = new ArrayList<>();
		if (view instanceof TextView && view.isShown())
		{
			texts.add((TextView) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	/** Waits up to timeoutMillis of real time for the condition; tells whether it came. */
	static boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException
	{
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
			{
				return false;
			}
			Thread.sleep(10);
		}
		return true;
	}

	/** The frame last posted to the game view's surface. */
	static Bitmap frame(View view)
	{
		return ((SurfaceViewShadow) Shadow.extract(view)).frame();
	}

	private static void show(OfficeJerkView view, int step) throws IOException
	{
		Bitmap frame = frame(view);
		String file = frame == null ? "none, no surface" : "target/frame-" + step + ".png";
		if (frame != null)
		{
			try (OutputStream out = new FileOutputStream(file))
			{
				frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		OfficeJerkView.OfficeJerkThread thread = view.getThread();
		String state = thread == null ? "no game thread"
				: thread.getGameState() == OfficeJerkView.OfficeJerkThread.STATE_PLAY ? "play" : "intro " + thread.getGameState();
		System.out.printf("step %d: state %s, score %d, best %d, wind %.2f, frame %s%n", step, state,
				OfficeJerkView.nScore, Const.nBest, Global.rWindV, file);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
		{
			StringBuilder shown = new StringBuilder("  dialog:");
			for (TextView text : texts(dialog.getWindow().getDecorView()))
			{
				shown.append(" [").append(text.getText()).append(']');
			}
			System.out.println(shown);
		}
	}
}
