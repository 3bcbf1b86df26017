/*
 * Stand-in for a device's display surface, for Robolectric, registered for every run in
 * robolectric.properties. Robolectric's SurfaceView holder gives no canvas and nothing creates its
 * surface; this shadow gives the view a holder whose canvas draws on a bitmap of the view's size,
 * and, like a device, creates the surface once the view is laid out and its window is visible, and
 * destroys it when the window goes.
 */
package kcc.com.supermarketbully;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(SurfaceView.class)
public class SurfaceViewShadow extends ShadowSurfaceView
{
	@RealObject
	private SurfaceView view;
	private final Holder holder = new Holder();
	private boolean windowVisible;

	@Implementation
	protected SurfaceHolder getHolder()
	{
		return holder;
	}

	@Implementation
	protected void onWindowVisibilityChanged(int visibility)
	{
		reflector(SurfaceViewReflector.class, view).onWindowVisibilityChanged(visibility);
		windowVisible = visibility == View.VISIBLE;
		holder.update();
	}

	@Implementation
	protected boolean setFrame(int left, int top, int right, int bottom)
	{
		boolean changed = reflector(SurfaceViewReflector.class, view).setFrame(left, top, right, bottom);
		holder.update();
		return changed;
	}

	/** A copy of the frame last posted to the surface, or null while there is no surface. */
	public Bitmap frame()
	{
		return holder.frame();
	}

	@ForType(SurfaceView.class)
	interface SurfaceViewReflector
	{
		@Direct
		void onWindowVisibilityChanged(int visibility);

		@Direct
		boolean setFrame(int left, int top, int right, int bottom);
	}

	private class Holder implements SurfaceHolder
	{
		private final List<Callback> callbacks = new ArrayList<>();
		private final Object posting = new Object();
		private boolean created;
		// The game draws on back; posting swaps it with front, the frame on show.
		private Bitmap back;
		private Bitmap front;

		void update()
		{
			boolean show = windowVisible && view.getWidth() > 0 && view.getHeight() > 0;
			if (show && !created)
			{
				synchronized (posting)
				{
					back = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
					front = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
				}
				created = true;
				for (Callback callback : new ArrayList<>(callbacks))
				{
					callback.surfaceCreated(this);
					callback.surfaceChanged(this, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
				}
			}
			else if (!show && created)
			{
				created = false;
				for (Callback callback : new ArrayList<>(callbacks))
				{
					callback.surfaceDestroyed(this);
				}
				synchronized (posting)
				{
					back = null;
					front = null;
				}
			}
		}

		Bitmap frame()
		{
			synchronized (posting)
			{
				return front == null ? null : front.copy(Bitmap.Config.ARGB_8888, false);
			}
		}

		@Override
		public void addCallback(Callback callback)
		{
			callbacks.add(callback);
		}

		@Override
		public void removeCallback(Callback callback)
		{
			callbacks.remove(callback);
		}

		@Override
		public Canvas lockCanvas()
		{
			synchronized (posting)
			{
				return back == null ? null : new Canvas(back);
			}
		}

		@Override
		public Canvas lockCanvas(Rect dirty)
		{
			// The dirty area is ignored here, unlike Android, where pixels outside it are kept
			// from the last frame.
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas)
		{
			synchronized (posting)
			{
				Bitmap drawn = back;
				back = front;
				front = drawn;
			}
		}

		@Override
		public Rect getSurfaceFrame()
		{
			return new Rect(0, 0, view.getWidth(), view.getHeight());
		}

		@Override
		public Surface getSurface()
		{
			// Gives null in this stub, unlike Android, whose holder gives the view's Surface.
			return null;
		}

		@Override
		public boolean isCreating()
		{
			// Always false here, unlike Android, where it is true while surfaceCreated runs.
			return false;
		}

		@Override
		public void setType(int type)
		{
		}

		@Override
		public void setFixedSize(int width, int height)
		{
		}

		@Override
		public void setSizeFromLayout()
		{
		}

		@Override
		public void setFormat(int format)
		{
		}

		@Override
		public void setKeepScreenOn(boolean screenOn)
		{
		}
	}
}
