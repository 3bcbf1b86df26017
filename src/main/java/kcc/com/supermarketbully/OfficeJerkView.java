/*
 * Runs a throwing game: the player selects an item, presses where it waits, drags upward to aim
 * and releases, and the item flies in an arc toward a seated figure, scoring 2 on the head and 1
 * on the body. onTouch runs on the UI thread and only sets shared flags and launch parameters. The
 * inner thread loops calling doDraw, which both draws and advances every timer, animation and the
 * flight path through drawPath and drawObjBitmaps. Both sides lock the same SurfaceHolder, so a
 * touch never lands mid-frame. States run START1, START2 and START3 for three seconds each, then
 * PLAY, whose setGameState branch builds the play rectangles and players before any play frame or
 * touch uses them.
 */
package kcc.com.supermarketbully;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.Random;

/**
 * Most outer fields are shared state: onTouch writes them on the UI thread while holding
 * mSurfaceHolder, and the render thread reads and updates them in doDraw under that same lock.
 */
public class OfficeJerkView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback
{
	private long mTaskIntervalInMillis = 10;
	
	/**
	 * Kept for the lock in onTouch; it is the same holder object that the render thread locks
	 * around each frame.
	 */
	private SurfaceHolder mSurfaceHolder;
	private Context mContext;
	/**
	 * Created in the constructor, or in surfaceCreated after surfaceDestroyed has cleared it; a
	 * Thread can be started only once, so each surface lifetime needs a fresh instance.
	 */
	private OfficeJerkThread thread;
	
	/**
	 * Press markers: ACTION_DOWN sets one when the press lands on the pencil, eraser or paper
	 * slot, and ACTION_UP switches the selection only when the release is over that slot with its
	 * marker set, then clears the marker.
	 */
	private boolean bFlagPencil;//pencil den
	private boolean bFlagEraser;//Eraser den
	private boolean bFlagPaper;//paper den
	/**
	 * Flight phases read by drawPath: bUp for the rise, bDown for the wind-driven fall, bHitDown
	 * for the drop after a hit; a press on the launch spot sets bUp and clears the other two.
	 */
	boolean bDown;
	boolean bUp;
	boolean bHitDown;
	/**
	 * Select the hit animation in doDraw until it runs past tick 51 and clears both.
	 */
	boolean bHeadHit;
	boolean bBodyHit;
	
	/**
	 * Set on release: rAyUp is the upward deceleration and rVy0 the start speed, both per tick,
	 * chosen so the rise covers initY - TopY in Const.nUpTime ticks.
	 */
	float rAyUp;
	float rVy0;
	
	/**
	 * Fall acceleration chosen so the descent covers LastY - TopY, which is 150 scaled px, in
	 * Const.nDownTime ticks.
	 */
	float rAyDown;

	
	/**
	 * Flight clock in ticks: drawObjBitmaps adds one per frame once at least 10 ms have passed
	 * since the previous tick, and drawPath resets it at each phase change.
	 */
	private int nCurrentTime;
	/**
	 * Frame index into the flying item's array, wrapped to 0 past the limit that doDraw passes to
	 * drawObjBitmaps.
	 */
	private int nBmpInd;
	/**
	 * Origin of the current flight phase; while an item waits at the launch spot doDraw keeps it
	 * on the item's center, and drawPath moves it to the peak or the hit point when a phase ends.
	 */
	private int initY = 0;
	private int initX = 0;//obj pos
	/**
	 * Current item center, rewritten on every flight tick by drawPath as the phase origin plus the
	 * displacement Sx, Sy.
	 */
	private int nCenterX;//obj pos centerx
	private int nCenterY;//obj pos centery
	/**
	 * Landing line at half the view height; a fall below it with x strictly between 15 and 25 sets
	 * bFix.
	 */
	private int LastY;
	/**
	 * Peak height, 150 scaled px above the landing line; e.g. a view 480 high at scale 1 gives
	 * TopY 90 and LastY 240.
	 */
	private int TopY;
	
	
	/**
	 * True from a launch until the stopped item has been drawn; while false, the selected item is
	 * drawn waiting at the launch spot instead of flying.
	 */
	private boolean bFlyObj;
	/**
	 * Set when a press lands on the launch spot; the release launches only when it is set, and
	 * clears it.
	 */
	private boolean bflyFlag;
	/**
	 * True from a press on the launch spot until the flight ends; while true, releases cannot
	 * change the selection.
	 */
	private boolean bFly;
	/**
	 * Displacement from the phase origin in pixels, recomputed every tick by drawPath.
	 */
	float Sx = 0;
	float Sy = 0;
	/**
	 * Sideways wind acceleration during the fall, from nDirect and nDirt.
	 */
	float Ax = 0;
	/**
	 * Wind strength, 1 to 4 once getRandom has run; until then it is 0, so the first flight has no
	 * sideways drift.
	 */
	int nDirect = 0;
	float rDirect;
	/**
	 * Set when a flight ends; drawObjBitmaps then draws the item once at its final point and
	 * clears bFlyObj, and the next launch clears bStopObj.
	 */
	private boolean bStopObj;
	/**
	 * Counter for that final draw loop, set to 0 wherever bStopObj is set.
	 */
	int nStop =0;
	private  boolean bFB = true;
	/**
	 * Wind sign taken from the fans at release: 1 with the left fan, -1 with the right; multiplied
	 * into Ax, so the left fan pushes toward larger x.
	 */
	int nDirt;//wind left or right
	
	

	/**
	 * Set on every second hit within one hit animation and cleared on odd ones; together with
	 * bHitsman it plays the three-frame overlay.
	 */
	private boolean bHits;
	/**
	 * Set by the hit animation while it holds on frame 7, cleared as it moves on.
	 */
	private boolean bHitsman;

	//break state of the thrown object
	private boolean bBreakCheese = false;
	/**
	 * bBreak* marks an active break effect, and the Head/Body variants choose which hit rectangle
	 * drawObjBitmaps draws it on; a press on the launch spot clears all six.
	 */
	private boolean bHeadCheese = false;
	private boolean bBodyCheese = false;

	private boolean bBreakEgg = false;
	private boolean bHeadEgg = false;
	private boolean bBodyEgg = false;

	
	// for change pencile..paper..eraser
	private boolean bPrePencil;
	/**
	 * Selection flags: true means the item sits in its slot, false means it is the selected item,
	 * waiting at the launch spot or in flight; every selection branch leaves exactly one of the
	 * eight flags false.
	 */
	private boolean bPrePaper;
	private boolean bPreEraser;

	
	// box objects
	private boolean bPreCheese;
	
	private boolean bPreDyna;
	
	private boolean bPreEgg;
	
	private boolean bPreCup;
	
	private boolean bPreTak;

	
	/**
	 * Which fan is shown; getRandom picks one after each flight, and the release reads them to set
	 * nDirt.
	 */
	private boolean bLeftFan;
	private boolean bRightFan;
	
	/**
	 * Shows the aim arrow from a launch until the flight ends.
	 */
	private boolean bArrow;
	/**
	 * Aim angle as radians times 180/Const.PI, passed to canvas.rotate; measured from straight up,
	 * positive to the right.
	 */
	private float rAlpha;
	/**
	 * Same aim angle in radians; drawPath uses its tangent to turn rise height into sideways
	 * movement.
	 */
	private float rOtherAlpha;

	/**
	 * Toggles between the two fan frames.
	 */
	private int nFanInd;
	/**
	 * Idle frame 0 to 63, advanced every 100 ms.
	 */
	private int nMandrawInd;
	/**
	 * Overlay frame 0 to 2.
	 */
	private int nHitsmanInd;
	/**
	 * Hit animation frame: climbs to 7, holds, rises to 9, then steps back to 0.
	 */
	private int nHitmanInd;
	/**
	 * 100 ms ticks since the hit animation began; past 51 the animation ends.
	 */
	private int nHMIn;
	
	


	
	
	private Bitmap mArrow;
	
	/**
	 * Area for the figure, its hit and overlay frames and the chair, built on entering play.
	 */
	private Rect  recMan;
	private Rect  recPrePencile;
	private Rect  recPrePaper;
	private Rect  recPreEraser;
	
	//box objects
	private Rect  recPreCheese;
	private Rect  recPreDyna;
	private Rect  recPreEgg;
	private Rect  recPreCup;
	private Rect  recPreTak;
	
	// touch areas for pencil and eraser
	private Rect  recTestPencile;
	private Rect  recTestEraser;
	/**
	 * Launch spot of the selected item, rebuilt by doDraw every frame while the item waits; during
	 * flight it keeps that size, which drawObjBitmaps uses for the flying rect, and a press inside
	 * it begins an aim.
	 */
	private Rect  recPutObj;//for put obj(pencile..paper..eraser)
	
	
	// head area, body area
	private Rect  recHead;
	private Rect  recBody;
	
	//recTest for head,body lay-out
	private Rect  recTest;
	
	/**
	 * When bLBox is true the left group is drawn as this box, and a press and release on it open
	 * the name dialog.
	 */
	private Rect  recLBox;//lay out left box(player hit box)
	/**
	 * Same for the right group; touches use recTempR, which is this rect without its bottom 10
	 * scaled px.
	 */
	private Rect  recRBox;//lay out Right box(player hit box)
	
	private Rect  recFan;
	private Rect  recWind;//arrow left and right for fan showing
	/**
	 * Releasing inside it opens the score dialog.
	 */
	private Rect  recScorePopup;//score popup area
	private Rect  recArrow;
	private Rect  recFlyObj;
	private Rect  recBest;
	private Rect  recScore;

	private Rect  rectPlay;//play background
	private Drawable mPlayDrawable;//play background
	private Drawable [] mManDrawable;
	private Drawable [] mHitmanDraw;
	private Drawable [] mHitsmanDraw;

	private Drawable mPrePencil;
	private Drawable mPrePaper;
	
	private Drawable mPutObj;

	private Drawable mPreEraser;
	private Drawable mPreCheese;
	private Drawable mPreCup;
	private Drawable mPreTak;
	
	private Drawable mPreDyna;
	private Drawable mPreEgg;
	
	private Drawable mTest;
	private Drawable mS;

	private Drawable [] mFanL;
	private Drawable [] mFanR;
	

	
	private Drawable mWindLArrow;
	private Drawable mWindRArrow;
	
	private Drawable mLeftBox;
	private Drawable mRightBox;

	private Drawable [] mPencil;
	private Drawable [] mPaper;
	private Drawable [] mEraser;
	private Drawable [] mCup;
	private Drawable [] mTak;
	private Drawable [] mCheese;
	private Drawable [] mDyna;
	private Drawable [] mEgg;
	
	private Drawable [] mFire;
	private Rect recFire;
	
	private Paint mPaint;
		
	//for rondom value
	private Random mRandom = new  Random();
	
	public static OfficeJerkView mOfficeJerkViewInstance = null;

	/**
	 * One text printer shared by the wind value and both scores; each user sets color, size,
	 * position and text before printing, so they must not be split across uses.
	 */
	private TextPrint txtPrint;
	
	private  boolean bStart1Flag = false;
	private  boolean bStart2Flag = false;
	private  boolean bStart3Flag = false;
	
	private Rect  rectStart1;
	private Rect  rectStart2;
	private Rect  rectStart3;
	
	private Drawable mStart1;
	private Drawable mStart2;
	private Drawable mStart3;
	
	
	/**
	 * Rebuilt on each press and reused by the release that follows it.
	 */
	Rect recTempR ;//for left right box

	private Drawable mThrowme;
	private Rect  recThrowme;
	/**
	 * While true, touches cannot aim or select, the fans, arrow and scores are not drawn, most
	 * item drawing is skipped, and the pulsing prompt at recThrowme shows; a press or release
	 * inside recThrowme clears it.
	 */
	private boolean bThrow = false;
	
	int eggBreakCount=0;
	private int breakFrameInd = 0;
	
	/**
	 * When true the group is drawn as a closed box; setGameState(STATE_PLAY) resets both to false.
	 */
	public static boolean bLBox = false;
	public static boolean bRBox = false;
	
	/**
	 * Set by a press on a shown box; the release opens the dialog only while it is set.
	 */
	public static boolean bFlagLBox = false;//flag button for Left Box
	public static boolean bFlagRBox = false;//flag button for Right Box
	

	/**
	 * Length of mManDrawable; the idle loop wraps at 64, so it shows indices 0 to 63.
	 */
	private int nMandrawNum = 65;
	/**
	 * Public static; reset to 0 on entering play and on a miss, raised by 2 or 1 per hit.
	 */
	public static int nScore = 0;//player score
	

	
	/**
	 * Inset applied to every side of the flying item's rect, grown per tick so the item shrinks
	 * with distance; e.g. a 50 px pencil after 10 ticks is drawn 30 px wide.
	 */
	private int nFlyStep;

	
	private MediaPlayer mthrow;
	private MediaPlayer mbkMp;
	private MediaPlayer mHitSound; //Hit sound for Head
	
	
	private OfficeJerkMain mOff;
	private ProgressBar mProgressBar;
	private Button mButton;
	/**
	 * Press position on the launch spot, the tail of the aim drag; zero when the press missed it.
	 */
	private int nTempPosX = 0;
	private int nTempPosY = 0;
	
	private int nDelta;

	//for Drawable
	private boolean bFlagDyna = true;
	/**
	 * Press markers for the group items, set on press and cleared by the release that selects the
	 * item; they start true, so at first a release alone over an item selects it.
	 */
	private boolean bFlagCheese=true;
	private boolean bFlagEgg=true;
	private boolean bFlagTak=true;
	private boolean bFlagCup=true;


	/**
	 * Registers for surface callbacks and touches; outside the layout editor the thread is created
	 * here, but it is started only in surfaceCreated.
	 */
	public OfficeJerkView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		mSurfaceHolder = holder;
		
		mContext = context;
		if (!isInEditMode() )
		{
			// handleMessage shows the retry button and progress bar when the message data carries
			// a STATE_START3 string; SetButtonView must have supplied both views first.
			thread = new OfficeJerkThread(mSurfaceHolder, context,
						new Handler()
						{
							@Override
							public void handleMessage(Message m)
							{
								if(m.getData().getString("STATE_START3")!=null)
								{
								mButton.setVisibility(View.VISIBLE);
								}
								if(m.getData().getString("STATE_START3")!=null)
								{
									mProgressBar.setVisibility(View.VISIBLE);
								}
								
								
							}
						});
			
			
		}
		// Focus and the listener route touches to onTouch, which returns true so the release of
		// each press is delivered too.
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnTouchListener(this);

	}
	/**
	 * The three players are created on entering STATE_PLAY; before that there is nothing to stop.
	 */
	public void StopSound()
	{
		if (mbkMp != null)
		{
		mbkMp.stop();
		mHitSound.stop();//Hit sound
		mthrow.stop();
		}

	}

	/**
	 * Returns null between surfaceDestroyed and the next surfaceCreated.
	 */
	public OfficeJerkThread getThread()
	{
		return thread;
	}

	/**
	 * Supplies the views the message handler toggles; call it before any message arrives, since
	 * the handler uses them directly.
	 */
	public void SetButtonView(Button _buttonRetry,ProgressBar _progress)
	{
		mButton = _buttonRetry;
		mProgressBar = _progress;
	}

	

	/**
	 * Most play rectangles are built once in setGameState(STATE_PLAY) from getWidth() and
	 * getHeight(), so a later size change does not reach them.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{

	}

	/**
	 * Entering START1 before start gives the first frame rectStart1 and mStart1, which that state
	 * entry builds from the now known view size.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		if (thread == null)
		{
			thread = new OfficeJerkThread(holder, mContext, new Handler());
		}
		thread.setRunning(true);
		// Locks the holder before the thread runs, so no frame can interleave with the state
		// entry.
		thread.setGameState(OfficeJerkThread.STATE_START1);
		thread.start();
	}

	/**
	 * Stops the loop and waits for the thread to finish, repeating join when interrupted, so no
	 * frame draws onto the released surface.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		boolean retry = true;
		thread.setRunning(false);
		while (retry)
		{
			try
			{
				thread.join();
				retry = false;
			} catch (InterruptedException e)
			{
				// we will try it again and again...
			}
		}

		// The next surfaceCreated builds a new thread, which starts again at STATE_START1.
		thread = null;
		StopSound();
		// Entering play makes new players, so these are released once their game thread is gone.
		if (mbkMp != null)
		{
		mbkMp.release();
		mHitSound.release();
		mthrow.release();
		mbkMp = null;
		}
	}

	/**
	 * Turns touches into game input during STATE_PLAY only. A press records where an aim begins
	 * and marks which selector it hit; the release computes the aim from the drag, launches when
	 * the press began on the launch spot, and changes the selection when no flight is running and
	 * it ends over a selector whose marker is set. Releases over a shown box open the name dialog,
	 * and over the score area the score dialog.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
	

		int nPosX = (int) event.getX();
		int nPosY = (int) event.getY();

		
		// The game thread draws each frame under this lock, so it never sees a touch half-applied.
		synchronized (mSurfaceHolder)
		{
		// Rebuilt from the current size on every touch: a 20 by 15 scaled px area inside the
		// eraser's slot.
		recTestEraser = new Rect(getWidth() - (int)(60* Global.g_rScaleX), 
				getHeight() - (int)(30* Global.g_rScaleY),
				getWidth() - (int)(40* Global.g_rScaleX), 
				getHeight() - (int)(15* Global.g_rScaleY));
		
		
		
		// The state test comes first so && skips the play-only rectangles, which stay null until
		// setGameState(STATE_PLAY) builds them.
		if (event.getAction() == MotionEvent.ACTION_DOWN && thread.mState==OfficeJerkThread.STATE_PLAY)
		{
			
			if(recThrowme.contains(nPosX, nPosY))
			{
			bThrow = false;
			}

			recTempR = new Rect(recRBox.left, 
					recRBox.top,
					recRBox.right ,
					recRBox.bottom-(int)(10* Global.g_rScaleY));
		 
			
			if(thread.mState==OfficeJerkThread.STATE_PLAY && bThrow != true )
			{
				//change obj status
			
				if (recPutObj.contains(nPosX,nPosY))//can put pen for flying in free position
				{
					// The press is the tail of the aim: its position is kept for the release, the
					// flight is primed for a rise, and break effects of the last throw are
					// cleared.
					nTempPosX = nPosX;
					nTempPosY = nPosY;
					rAlpha = 0;
					bflyFlag = true;
					
					bUp = true;
					bDown=false;
					
					bHitDown=false;
					bFly = true;
					//for monster breaks
					bBreakCheese =false;
					bHeadCheese = false;
					bBodyCheese = false;
					
					bBreakEgg =false;
					bHeadEgg = false;
					bBodyEgg = false;

				}
				else
				{
				// A press elsewhere zeroes the tail and clears bflyFlag, so its release can aim
				// but does not launch.
				nTempPosX =0;
				nTempPosY =0;
				bflyFlag = false;
				}
				
				
				if(recTestPencile.contains(nPosX, nPosY))
				{bFlagPencil = true;}
				
				if(recTestEraser.contains(nPosX, nPosY))
				{bFlagEraser = true;}
				
				if(recPrePaper.contains(nPosX, nPosY))
				{bFlagPaper = true;}
				
				// With the box closed, the three left items are tested in the order cheese, dyna,
				// egg, and only the first match is marked; the slots overlap, e.g. at scale 1 the
				// point (30, height - 45) lies in both the cheese and dyna slots and marks cheese.
				if(recLBox.contains(nPosX, nPosY)&& bLBox == true )
				{bFlagLBox = true;}
				else if(bLBox== false)
				{
					if(recPreCheese.contains(nPosX, nPosY))
					{bFlagCheese = true;}
					
					else if(recPreDyna.contains(nPosX, nPosY))
					{bFlagDyna = true;}
					
					else if(recPreEgg.contains(nPosX, nPosY))
					{bFlagEgg = true;}
				}
				
				// Same for the right group with cup tested before tak; the cup slot lies almost
				// wholly inside the tak slot, so presses there mark cup.
				if(recTempR.contains(nPosX, nPosY)&& bRBox == true )
				{bFlagRBox = true;}
				else if(bRBox== false)
				{
					if(recPreCup.contains(nPosX, nPosY))
					{bFlagCup = true;}
					
					else if(recPreTak.contains(nPosX, nPosY))
					{bFlagTak = true;}
					
				}
			}
			
		}

		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if(thread.mState==OfficeJerkThread.STATE_PLAY)
			{
				if(bThrow != true )
				{
				// Drag vector from press to release with y flipped so upward is positive; e.g.
				// press (200, 400) and release (230, 370) give nEOX 30 and nEOY 30.
				int nEOX = nPosX - nTempPosX;//x end of posX - start posX
				int nEOY = nTempPosY - nPosY;//y start of posY - end posY
				// A level drag counts as 1 px upward, so it still aims, at an angle close to
				// horizontal.
				if(nEOY == 0) nEOY = 1;
				if(nEOX == 0) nEOX = 0;
				
				// Only an upward drag sets new launch parameters; a downward one leaves the
				// previous ones in place.
				if(nEOY > 0)
				{
					// atan2 takes the x component first here, so the angle is measured from
					// straight up and grows clockwise; the example drag gives atan2(30, 30) =
					// pi/4, which rAlpha scales by 180/Const.PI for the arrow.
					rAlpha = ((float)Math.atan2(nEOX, nEOY) * 180.0f / Const.PI);
					rOtherAlpha = ((float)Math.atan2(nEOX, nEOY));

					
					// From s = a t^2/2: starting at rVy0 = a T and slowing by a, the rise over T =
					// Const.nUpTime ticks is a T^2 - a T^2/2 = a T^2/2 = initY - TopY; a rise of
					// 300 px over 10 ticks gives a = 6 and rVy0 = 60.
					rAyUp = 2*(initY - TopY)/ (Const.nUpTime*Const.nUpTime);
					rAyDown = 2*(LastY - TopY)/ (Const.nDownTime*Const.nDownTime);
					rVy0 = rAyUp*Const.nUpTime;
					nCurrentTime = 0;
					// The left fan pushes toward larger x, the right toward smaller; with neither
					// set, nDirt keeps its value.
					if(bLeftFan == true)
					{
					nDirt = 1;
					}
					else if(bRightFan == true)
					{
						nDirt = -1;
					}
					
					// The flight starts from the launch spot's center as last drawn, and nBmpInd
					// restarts the item's frame cycle.
					initX = nCenterX;
					initY = nCenterY;
					nBmpInd = 0;
					bFB = true;
					}
				
				// Launch only when the press began on the launch spot; clearing bStopObj lets
				// drawObjBitmaps draw the moving item rather than the stopped one.
				if(bflyFlag == true)
				{
					bFlyObj = true;
					bArrow = true;
					bStopObj = false;
					bflyFlag = false;
					
					mthrow.start(); //throw sound
					
				}
				
				// Selections change only while no flight is running, and each branch fires only
				// when the release lies over a selector whose press marker is set.
				if(bFly == false)
				{
					// Pencil chosen: every other item goes back to its slot.
					if(recTestPencile.contains(nPosX, nPosY)&& bFlagPencil == true)
					{
						bPreCheese = true;
						bPreDyna = true;
						bPreEgg = true;
						bPreCup = true;
						bPreTak = true;
						
						bPrePaper = true;//1scond position
						
						bPrePencil = false;//2
						
						bPreEraser = true;//3scond position
						
						bFlagPencil = false;
					}
					
					if(recTestEraser.contains(nPosX, nPosY)&& bFlagEraser == true)
					{
						bPreCheese = true;
						bPreDyna = true;
						bPreEgg = true;
						bPreCup = true;
						bPreTak = true;
						
						bPrePaper = true;//3scond position
						
						bPrePencil = true;//1scond position
						
						bPreEraser = false;//2
						
						bFlagEraser = false;
					}
					
					if(recPrePaper.contains(nPosX, nPosY)&& bFlagPaper == true)
					{
						bPreCheese = true;
						bPreDyna = true;
						bPreEgg = true;
						bPreCup = true;
						bPreTak = true;
						
						bPrePaper = false;//2
						
						bPrePencil = true;//1scond position
						
						bPreEraser = true;//3scond position
						
					
						
						bFlagPaper = false;
					}
					
					recPutObj.contains(nPosX, nPosY);
					
					// A closed left box opens the name dialog only when both press and release
					// were on it.
					if(recLBox .contains(nPosX, nPosY)&& bLBox == true && bFlagLBox == true)
					{
					OfficeJerkMain.mOfficeJerkMain.showDialog(OfficeJerkMain.DIALOG_NAME);	
					}
					else if(bLBox== false)
					{
						if(recPreCheese.contains(nPosX, nPosY)&& bFlagCheese == true)
						{
							bPreCheese = false;
							bPreDyna = true;
							bPreEgg = true;
							bPreCup = true;
							bPreTak = true;
							bPrePaper = true;
							bPrePencil = true;
							bPreEraser = true;
							
							bFlagCheese = false;
						}
						else if(recPreDyna.contains(nPosX, nPosY)&& bFlagDyna == true)
						{
							bPreCheese = true;
							bPreDyna = false;
							bPreEgg = true;
							bPreCup = true;
							bPreTak = true;
							bPrePaper = true;
							bPrePencil = true;
							bPreEraser = true;
							
							bFlagDyna = false;
						}
						else if(recPreEgg.contains(nPosX, nPosY)&& bFlagEgg == true)
						{
							bPreCheese = true;
							bPreDyna = true;
							bPreEgg = false;
							bPreCup = true;
							bPreTak = true;
							bPrePaper = true;
							bPrePencil = true;
							bPreEraser = true;
							
							bFlagEgg = false;
						}
					}
					
					if(recTempR.contains(nPosX, nPosY)&& bRBox == true && bFlagRBox == true)
					{
					OfficeJerkMain.mOfficeJerkMain.showDialog(OfficeJerkMain.DIALOG_NAME);	
					}
					else if(bRBox== false)
					{
						if(recPreCup.contains(nPosX, nPosY)&& bFlagCup == true)
						{
							bPreCheese = true;
							bPreDyna = true;
							bPreEgg = true;
							bPreCup = false;
							bPreTak = true;
							bPrePaper = true;
							bPrePencil = true;
							bPreEraser = true;
							
							bFlagCup = false;
						}
						else if(recPreTak.contains(nPosX, nPosY)&& bFlagTak == true)
						{
							bPreCheese = true;
							bPreDyna = true;
							bPreEgg = true;
							bPreCup = true;
							bPreTak = false;
							bPrePaper = true;
							bPrePencil = true;
							bPreEraser = true;
							
							bFlagTak = false;
						}
						
					
						
						// This test sits inside the right-group branch, so it runs only while
						// bRBox is false and no flight is running.
						if(nEOY < 0)
						{bFlyObj = false;}
				
						
					}
					
					
				}
				
				//Score .. best score  popup
				if(recScorePopup.contains(nPosX, nPosY))
				{
				// Copies the best and current score into the dialog's strings; removing the dialog
				// first discards the cached instance, so showDialog builds it again with these
				// values.
				OfficeJerkMain.strTxt1 = Integer.toString(Const.nBest);
				OfficeJerkMain.strTxt2 = Integer.toString(nScore);
				OfficeJerkMain.mOfficeJerkMain.removeDialog(OfficeJerkMain.DIALOG_NEW);
				OfficeJerkMain.mOfficeJerkMain.showDialog(OfficeJerkMain.DIALOG_NEW);
				}
				}	
				if(recThrowme.contains(nPosX, nPosY))
				{
				bThrow = false;
				}
			}
			
		}
		}

		// Returning true claims the gesture, which is needed to receive the ACTION_UP that
		// performs the throw.
		return true;
	}

	


	/**
	 * Thread
	 */
	class OfficeJerkThread extends Thread
	{
		/*
		 * Global static constant values
		 */
		public static final int STATE_PLAY = 0;
		/**
		 * States run START1 (-3), START2 (-2), START3 (-1), then PLAY (0); doDraw moves on after
		 * 3000 ms in each start state.
		 */
		public static final int STATE_HIGHSCORE = 1;
		public static final int STATE_INSTRUCTION = 2;
		public static final int STATE_GAMEOVER = -2;
		public static final int STATE_START3 = -1;
		public static final int STATE_START2 = -2;
		public static final int STATE_START1 = -3;
		

			private long GameStart33Time;
        	private long CurrentStart33Time;

        	//head hit area
        	private Rect recHeadHit;
        	//body hit area
        	private Rect recBodyHit;
        	    
        	 
			//determine whether runnable is turned on/off
			private boolean mRun = false;
			//Graphic hold surface
			private SurfaceHolder mSurfaceHolder;
			//context to access app resources
			private Context mContext;

			//Game start time
			
			private long GameStart3Time;
			private long CurrentStart3Time;
			
			private long GameStart2Time;
			private long CurrentStart2Time;
			
			private long GameStart1Time;
			private long CurrentStart1Time;
			private long GameThrowTime;
			private long CurrentThrowTime;
			private Drawable mBreakCheese;
			
			private Drawable [] mBreakEgg;
			/**
			 * Egg break frame 0 to 5; it holds on 5 for ten more ticks before the break ends.
			 */
			private int nBreakEggInd;
			
			/**
			 * Hits since the figure last showed its idle frame; doDraw zeroes it whenever the idle
			 * frame is drawn, so its parity marks second hits within one hit animation.
			 */
			private int nHitCount;
			float rRotato;
			
			
			//and current display mode
			public int mState;
			
			Resources mRes;
			
			
			//timer
			private long GamePlayManTime;
			private long CurrentPlayManTime;
			private long GameFlyTime;
			private long CurrentFlyTime;
			private long GameAlpha1Time;
			private long CurrentAlpha1Time;
			private long GameAlpha2Time;
			private long CurrentAlpha2Time;
			private long GameAlpha3Time;
			private long CurrentAlpha3Time;
			private long GameFanTime;
			private long CurrentFanTime;
		
			ProgressBar mProg;
			/**
			 * Applied to the throwme prompt through setAlpha; the start states step it and the
			 * switch to PLAY sets it to 255.
			 */
			private int alphaLevel = 150;//for Ready-->Go 150--->255
			private Rect  recSmoke;
			private Rect  recBlack;
			private Rect  recVib;
			private Rect  recVibMan;


			private Drawable mChair;
			private Drawable mSmoke;

			private Drawable mBlack;
			private boolean  bBreakDyna = false;
			/**
			 * Frames since the dynamite effect began: smoke for values 0 to 6, shake for 7 to 14,
			 * and the effect ends at 15.
			 */
			int nVC = 0;//for Vibration count;
			int nVibrationL = 0;
			int nVibrationR = 0;
			int nVibrationT = 0;
			int nVibrationB = 0;
			private boolean bSmoke = true;
			
			private int nThrow;
			int fireFrame = 0;
			
			
			
			/**
			 * Set while a falling item is below LastY with x strictly between 15 and 25; doDraw
			 * then draws the figure and chair again over it, and drawObjBitmaps adds a break
			 * image.
			 */
			boolean bFix = false;
			
					



			/**
			 * Loads the images used by every state; rectangles and players are built later, when
			 * setGameState enters a state, because they depend on the view size.
			 */
			public OfficeJerkThread(SurfaceHolder surfaceHolder,
					Context context,
					Handler handler)
			{
				mSurfaceHolder = surfaceHolder;
				mContext = context;
				
				mRes = context.getResources();
				mState = STATE_START1;
				
				mProg =findViewById(R.id.ProgressBar01);
			

				nTempPosX = 0;
				nTempPosY = 0;

				mPlayDrawable=context.getResources().getDrawable(R.drawable.play);

				// 65 idle frames: indices 0 to 29 alternate two images, and 30 to 64 run man2
				// through man35 with man35 twice; index 8 doubles as the still frame during break
				// effects.
				mManDrawable = new Drawable[nMandrawNum];
				mManDrawable[ 0] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[ 1] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[ 2] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[ 3] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[ 4] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[ 5] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[ 6] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[ 7] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[ 8] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[ 9] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[10] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[11] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[12] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[13] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[14] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[15] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[16] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[17] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[18] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[19] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[20] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[21] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[22] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[23] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[24] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[25] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[26] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[27] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[28] = context.getResources().getDrawable(R.drawable.mans3);
				mManDrawable[29] = context.getResources().getDrawable(R.drawable.mans2);
				mManDrawable[30] = context.getResources().getDrawable(R.drawable.man2);
				mManDrawable[31] = context.getResources().getDrawable(R.drawable.man3);
				mManDrawable[32] = context.getResources().getDrawable(R.drawable.man4);
				mManDrawable[33] = context.getResources().getDrawable(R.drawable.man5);
				mManDrawable[34] = context.getResources().getDrawable(R.drawable.man6);
				mManDrawable[35] = context.getResources().getDrawable(R.drawable.man7);
				mManDrawable[36] = context.getResources().getDrawable(R.drawable.man8);
				mManDrawable[37] = context.getResources().getDrawable(R.drawable.man9);
				mManDrawable[38] = context.getResources().getDrawable(R.drawable.man10);
				mManDrawable[39] = context.getResources().getDrawable(R.drawable.man11);
				mManDrawable[40] = context.getResources().getDrawable(R.drawable.man12);
				mManDrawable[41] = context.getResources().getDrawable(R.drawable.man13);
				mManDrawable[42] = context.getResources().getDrawable(R.drawable.man14);
				mManDrawable[43] = context.getResources().getDrawable(R.drawable.man15);
				mManDrawable[44] = context.getResources().getDrawable(R.drawable.man16);
				mManDrawable[45] = context.getResources().getDrawable(R.drawable.man17);
				mManDrawable[46] = context.getResources().getDrawable(R.drawable.man18);
				mManDrawable[47] = context.getResources().getDrawable(R.drawable.man19);
				mManDrawable[48] = context.getResources().getDrawable(R.drawable.man20);
				mManDrawable[49] = context.getResources().getDrawable(R.drawable.man21);
				mManDrawable[50] = context.getResources().getDrawable(R.drawable.man22);
				mManDrawable[51] = context.getResources().getDrawable(R.drawable.man23);
				mManDrawable[52] = context.getResources().getDrawable(R.drawable.man24);
				mManDrawable[53] = context.getResources().getDrawable(R.drawable.man25);
				mManDrawable[54] = context.getResources().getDrawable(R.drawable.man26);
				mManDrawable[55] = context.getResources().getDrawable(R.drawable.man27);
				mManDrawable[56] = context.getResources().getDrawable(R.drawable.man28);
				mManDrawable[57] = context.getResources().getDrawable(R.drawable.man29);
				mManDrawable[58] = context.getResources().getDrawable(R.drawable.man30);
				mManDrawable[59] = context.getResources().getDrawable(R.drawable.man31);
				mManDrawable[60] = context.getResources().getDrawable(R.drawable.man32);
				mManDrawable[61] = context.getResources().getDrawable(R.drawable.man33);
				mManDrawable[62] = context.getResources().getDrawable(R.drawable.man34);
				mManDrawable[63] = context.getResources().getDrawable(R.drawable.man35);
				mManDrawable[64] = context.getResources().getDrawable(R.drawable.man35);
				

				// Hit animation frames; the hit sequence uses indices 0 to 9.
				mHitmanDraw = new Drawable[11];
				mHitmanDraw[ 0] = context.getResources().getDrawable(R.drawable.hitman1);
				mHitmanDraw[ 1] = context.getResources().getDrawable(R.drawable.hitman2);
				mHitmanDraw[ 2] = context.getResources().getDrawable(R.drawable.hitman3);
				mHitmanDraw[ 3] = context.getResources().getDrawable(R.drawable.hitman4);
				mHitmanDraw[ 4] = context.getResources().getDrawable(R.drawable.hitman5);
				mHitmanDraw[ 5] = context.getResources().getDrawable(R.drawable.hitman6);
				mHitmanDraw[ 6] = context.getResources().getDrawable(R.drawable.hitman7);
				mHitmanDraw[ 7] = context.getResources().getDrawable(R.drawable.hitman8);				
				mHitmanDraw[ 8] = context.getResources().getDrawable(R.drawable.hitman9);
				mHitmanDraw[ 9] = context.getResources().getDrawable(R.drawable.hitman10);
				mHitmanDraw[10] = context.getResources().getDrawable(R.drawable.hitman11);


				mPrePencil=context.getResources().getDrawable(R.drawable.pencil1);
				mPrePaper=context.getResources().getDrawable(R.drawable.paper1);
				mPreEraser=context.getResources().getDrawable(R.drawable.eraser1);

			
				mTest=context.getResources().getDrawable(R.drawable.test);
				
				
				// A Bitmap because drawArrowBitmaps draws it with canvas.drawBitmap under a
				// rotation.
				mArrow = BitmapFactory.decodeResource(mRes, R.drawable.arrow);
				

				//display Degree
				txtPrint = new TextPrint(0, 0, "", 10, 0xFFFF0000);
				
				mFanL = new Drawable[2];
			
				mFanL[0] = context.getResources().getDrawable(R.drawable.left_fan1);
				mFanL[1] = context.getResources().getDrawable(R.drawable.left_fan2);
				
				mFanR = new Drawable[2];
				mFanR[0] = context.getResources().getDrawable(R.drawable.right_fan1);
				mFanR[1] = context.getResources().getDrawable(R.drawable.right_fan2);
				
				// The left fan pairs with the rightward arrow image, matching nDirt = 1, which
				// pushes the fall toward larger x.
				mWindLArrow=context.getResources().getDrawable(R.drawable.win_arrow_right);
				mWindRArrow=context.getResources().getDrawable(R.drawable.win_arrow_left);
				
				mLeftBox=context.getResources().getDrawable(R.drawable.leftbox);
				mRightBox=context.getResources().getDrawable(R.drawable.rightbox);

				mPreDyna=context.getResources().getDrawable(R.drawable.dyna_1);
				mPreCheese=context.getResources().getDrawable(R.drawable.cheese_1);
				mPreEgg=context.getResources().getDrawable(R.drawable.egg1);
				mPreCup=context.getResources().getDrawable(R.drawable.cup1);
				mPreTak=context.getResources().getDrawable(R.drawable.tak1);


				// Flight frame arrays; doDraw passes each one's last index as the wrap limit:
				// pencil 7, paper 11, eraser 15, cup 15, tak 15, cheese 20, dyna 15, egg 9.
				mPencil = new Drawable[8];
				mPencil[0] = context.getResources().getDrawable(R.drawable.pencil_6);
				mPencil[1] = context.getResources().getDrawable(R.drawable.pencil_7);
				mPencil[2] = context.getResources().getDrawable(R.drawable.pencil_8);
				mPencil[3] = context.getResources().getDrawable(R.drawable.pencil_9);
				mPencil[4] = context.getResources().getDrawable(R.drawable.pencil_10);
				mPencil[5] = context.getResources().getDrawable(R.drawable.pencil_11);
				mPencil[6] = context.getResources().getDrawable(R.drawable.pencil_12);
				mPencil[7] = context.getResources().getDrawable(R.drawable.pencil_13);

				mHitsmanDraw = new Drawable[3];
				mHitsmanDraw[ 0] = context.getResources().getDrawable(R.drawable.hitsman7);
				mHitsmanDraw[ 1] = context.getResources().getDrawable(R.drawable.hitsman6);
				mHitsmanDraw[ 2] = context.getResources().getDrawable(R.drawable.hitsman7);
				
				

				mPaper = new Drawable[12];
				mPaper[0] = context.getResources().getDrawable(R.drawable.paper1);
				mPaper[1] = context.getResources().getDrawable(R.drawable.paper2);
				mPaper[2] = context.getResources().getDrawable(R.drawable.paper3);
				mPaper[3] = context.getResources().getDrawable(R.drawable.paper4);
				mPaper[4] = context.getResources().getDrawable(R.drawable.paper5);
				mPaper[5] = context.getResources().getDrawable(R.drawable.paper6);
				mPaper[6] = context.getResources().getDrawable(R.drawable.paper7);
				mPaper[7] = context.getResources().getDrawable(R.drawable.paper8);
				mPaper[8] = context.getResources().getDrawable(R.drawable.paper9);
				mPaper[9] = context.getResources().getDrawable(R.drawable.paper10);
				mPaper[10] = context.getResources().getDrawable(R.drawable.paper11);
				mPaper[11] = context.getResources().getDrawable(R.drawable.paper12);


				mEraser = new Drawable[16];
				mEraser[0] = context.getResources().getDrawable(R.drawable.eraser1);
				mEraser[1] = context.getResources().getDrawable(R.drawable.eraser2);
				mEraser[2] = context.getResources().getDrawable(R.drawable.eraser3);
				mEraser[3] = context.getResources().getDrawable(R.drawable.eraser4);
				mEraser[4] = context.getResources().getDrawable(R.drawable.eraser5);
				mEraser[5] = context.getResources().getDrawable(R.drawable.eraser6);
				mEraser[6] = context.getResources().getDrawable(R.drawable.eraser7);
				mEraser[7] = context.getResources().getDrawable(R.drawable.eraser8);
				mEraser[8] = context.getResources().getDrawable(R.drawable.eraser9);
				mEraser[9] = context.getResources().getDrawable(R.drawable.eraser10);
				mEraser[10] = context.getResources().getDrawable(R.drawable.eraser11);
				mEraser[11] = context.getResources().getDrawable(R.drawable.eraser12);
				mEraser[12] = context.getResources().getDrawable(R.drawable.eraser13);
				mEraser[13] = context.getResources().getDrawable(R.drawable.eraser14);
				mEraser[14] = context.getResources().getDrawable(R.drawable.eraser15);
				mEraser[15] = context.getResources().getDrawable(R.drawable.eraser16);	
				
				mCup = new Drawable[16];
				mCup[0] = context.getResources().getDrawable(R.drawable.cup1);
				mCup[1] = context.getResources().getDrawable(R.drawable.cup2);
				mCup[2] = context.getResources().getDrawable(R.drawable.cup3);
				mCup[3] = context.getResources().getDrawable(R.drawable.cup4);
				mCup[4] = context.getResources().getDrawable(R.drawable.cup5);
				mCup[5] = context.getResources().getDrawable(R.drawable.cup6);
				mCup[6] = context.getResources().getDrawable(R.drawable.cup7);
				mCup[7] = context.getResources().getDrawable(R.drawable.cup8);
				mCup[8] = context.getResources().getDrawable(R.drawable.cup9);
				mCup[9] = context.getResources().getDrawable(R.drawable.cup10);
				mCup[10] = context.getResources().getDrawable(R.drawable.cup11);
				mCup[11] = context.getResources().getDrawable(R.drawable.cup12);
				mCup[12] = context.getResources().getDrawable(R.drawable.cup13);
				mCup[13] = context.getResources().getDrawable(R.drawable.cup14);
				mCup[14] = context.getResources().getDrawable(R.drawable.cup15);
				mCup[15] = context.getResources().getDrawable(R.drawable.cup16);
				
				mTak = new Drawable[16];
				mTak[0] = context.getResources().getDrawable(R.drawable.tak1);
				mTak[1] = context.getResources().getDrawable(R.drawable.tak2);
				mTak[2] = context.getResources().getDrawable(R.drawable.tak3);
				mTak[3] = context.getResources().getDrawable(R.drawable.tak4);
				mTak[4] = context.getResources().getDrawable(R.drawable.tak5);
				mTak[5] = context.getResources().getDrawable(R.drawable.tak6);
				mTak[6] = context.getResources().getDrawable(R.drawable.tak7);
				mTak[7] = context.getResources().getDrawable(R.drawable.tak8);
				mTak[8] = context.getResources().getDrawable(R.drawable.tak9);
				mTak[9] = context.getResources().getDrawable(R.drawable.tak10);
				mTak[10] = context.getResources().getDrawable(R.drawable.tak11);
				mTak[11] = context.getResources().getDrawable(R.drawable.tak12);
				mTak[12] = context.getResources().getDrawable(R.drawable.tak13);
				mTak[13] = context.getResources().getDrawable(R.drawable.tak14);
				mTak[14] = context.getResources().getDrawable(R.drawable.tak15);
				mTak[15] = context.getResources().getDrawable(R.drawable.tak16);
				
				// Frames 15 to 19 double as break frames, since a head hit sets breakFrameInd to
				// 15.
				mCheese = new Drawable[21];
				mCheese[0] = context.getResources().getDrawable(R.drawable.cheese1);
				mCheese[1] = context.getResources().getDrawable(R.drawable.cheese2);
				mCheese[2] = context.getResources().getDrawable(R.drawable.cheese3);
				mCheese[3] = context.getResources().getDrawable(R.drawable.cheese3);
				mCheese[4] = context.getResources().getDrawable(R.drawable.cheese5);
				mCheese[5] = context.getResources().getDrawable(R.drawable.cheese6);
				mCheese[6] = context.getResources().getDrawable(R.drawable.cheese7);
				mCheese[7] = context.getResources().getDrawable(R.drawable.cheese8);
				mCheese[8] = context.getResources().getDrawable(R.drawable.cheese9);
				mCheese[9] = context.getResources().getDrawable(R.drawable.cheese10);
				mCheese[10] = context.getResources().getDrawable(R.drawable.cheese11);
				mCheese[11] = context.getResources().getDrawable(R.drawable.cheese12);
				mCheese[12] = context.getResources().getDrawable(R.drawable.cheese13);
				mCheese[13] = context.getResources().getDrawable(R.drawable.cheese14);
				mCheese[14] = context.getResources().getDrawable(R.drawable.cheese15);
				mCheese[15] = context.getResources().getDrawable(R.drawable.cheese16);
				mCheese[16] = context.getResources().getDrawable(R.drawable.cheese17);
				mCheese[17] = context.getResources().getDrawable(R.drawable.cheese18);
				mCheese[18] = context.getResources().getDrawable(R.drawable.cheese19);
				mCheese[19] = context.getResources().getDrawable(R.drawable.cheese20);
				mCheese[20] = context.getResources().getDrawable(R.drawable.cheese21);
				
				mDyna = new Drawable[16];
				mDyna[0] = context.getResources().getDrawable(R.drawable.dyna1);
				mDyna[1] = context.getResources().getDrawable(R.drawable.dyna2);
				mDyna[2] = context.getResources().getDrawable(R.drawable.dyna3);
				mDyna[3] = context.getResources().getDrawable(R.drawable.dyna4);
				mDyna[4] = context.getResources().getDrawable(R.drawable.dyna5);
				mDyna[5] = context.getResources().getDrawable(R.drawable.dyna6);
				mDyna[6] = context.getResources().getDrawable(R.drawable.dyna7);
				mDyna[7] = context.getResources().getDrawable(R.drawable.dyna8);
				mDyna[8] = context.getResources().getDrawable(R.drawable.dyna9);
				mDyna[9] = context.getResources().getDrawable(R.drawable.dyna10);
				mDyna[10] = context.getResources().getDrawable(R.drawable.dyna11);
				mDyna[11] = context.getResources().getDrawable(R.drawable.dyna12);
				mDyna[12] = context.getResources().getDrawable(R.drawable.dyna13);
				mDyna[13] = context.getResources().getDrawable(R.drawable.dyna14);
				mDyna[14] = context.getResources().getDrawable(R.drawable.dyna15);
				mDyna[15] = context.getResources().getDrawable(R.drawable.dyna16);

				mEgg = new Drawable[10];
				mEgg[0] = context.getResources().getDrawable(R.drawable.egg1);
				mEgg[1] = context.getResources().getDrawable(R.drawable.egg2);
				mEgg[2] = context.getResources().getDrawable(R.drawable.egg3);
				mEgg[3] = context.getResources().getDrawable(R.drawable.egg4);
				mEgg[4] = context.getResources().getDrawable(R.drawable.egg5);
				mEgg[5] = context.getResources().getDrawable(R.drawable.egg6);
				mEgg[6] = context.getResources().getDrawable(R.drawable.egg7);
				mEgg[7] = context.getResources().getDrawable(R.drawable.egg8);
				mEgg[8] = context.getResources().getDrawable(R.drawable.egg9);
				mEgg[9] = context.getResources().getDrawable(R.drawable.egg10);
				
				
				mThrowme=context.getResources().getDrawable(R.drawable.throwme);
				
				
				
				
				mBreakCheese =context.getResources().getDrawable(R.drawable.pizzabreak);
				
				// Egg break sequence drawn on the hit rectangle; index 4 also shows on an egg held
				// by bFix.
				mBreakEgg = new Drawable[6];
				mBreakEgg[0] = context.getResources().getDrawable(R.drawable.eggbreak1);
				mBreakEgg[1] = context.getResources().getDrawable(R.drawable.eggbreak2);
				mBreakEgg[2] = context.getResources().getDrawable(R.drawable.eggbreak3);
				mBreakEgg[3] = context.getResources().getDrawable(R.drawable.eggbreak4);
				mBreakEgg[4] = context.getResources().getDrawable(R.drawable.eggbreak5);
				mBreakEgg[5] = context.getResources().getDrawable(R.drawable.eggbreak6);
			
				mBlack =context.getResources().getDrawable(R.drawable.tnt_black);
				mSmoke =context.getResources().getDrawable(R.drawable.tnt_frame);
				
				
				// Fuse frames cycled every 100 ms while dynamite waits at the launch spot.
				mFire = new Drawable[4];
				mFire[0] = context.getResources().getDrawable(R.drawable.fire1);
				mFire[1] = context.getResources().getDrawable(R.drawable.fire2);
				mFire[2] = context.getResources().getDrawable(R.drawable.fire3);
				mFire[3] = context.getResources().getDrawable(R.drawable.fire4);
				
				
				mChair=context.getResources().getDrawable(R.drawable.chair);
				
				mS=context.getResources().getDrawable(R.drawable.test);
				
				
				
				
			}
			
			
			/**
			 * Locks the holder, then calls the two-argument form, which locks it again; Java
			 * monitors are reentrant, so the nested lock on the same thread does not block.
			 */
			public void setGameState(int mode)
			{
				synchronized (mSurfaceHolder)
				{

					setGameState(mode, null);
				}
			}
			
			/**
			 * Reads mState under the same lock as its writers.
			 */
			public int getGameState()
			{
				synchronized (mSurfaceHolder) {
					return mState;
				}
			}
				
				

			//Sets the game mode.
		
			
			public void setGameState(int state, CharSequence message)
			{
				
				//First we're going to lock the Surface holder
				synchronized (mSurfaceHolder)
				{
					// The entry block below runs even when the state is unchanged, so entering
					// STATE_PLAY again rebuilds every rectangle, resets the score and creates new
					// media players.
					if (mState != state)
					{
						mState = state;
					}
					
					if (mState == STATE_START1)
					{
						// The start times let doDraw measure the 3000 ms stay; rectStart1 covers
						// the whole view and is reused for the START2 and START3 images.
						GameStart1Time = System.currentTimeMillis();
						GameAlpha1Time = System.currentTimeMillis();
						rectStart1 = new Rect(0, 0, getWidth(), getHeight());
						mStart1 =mContext.getResources().getDrawable(R.drawable.start1);
					}
					
					else if (mState == STATE_START2)
					{
						GameStart2Time = System.currentTimeMillis();
						GameAlpha2Time = System.currentTimeMillis();
						mStart2 =mContext.getResources().getDrawable(R.drawable.start2);
					}
					
					else if (mState == STATE_START3)
					{
						GameStart3Time = System.currentTimeMillis();
						GameStart33Time = System.currentTimeMillis();
						GameAlpha3Time = System.currentTimeMillis();
						mStart3 =mContext.getResources().getDrawable(R.drawable.start3);
					}
					
					else if (mState == STATE_PLAY)
					{
						// Every play timer starts now, so the first steps fire once their
						// intervals have passed since entering play.
						GamePlayManTime = System.currentTimeMillis();
						GameFanTime = System.currentTimeMillis();
						GameFlyTime = System.currentTimeMillis();
						GameThrowTime = System.currentTimeMillis();
						
						rectPlay = new Rect(0, 0, getWidth(), getHeight());

						
						// Layout values are scaled by Global.g_rScaleX and g_rScaleY and measured
						// from the current view edges or center.
						recMan = new Rect((int)(73* Global.g_rScaleX), (int)(167* Global.g_rScaleY), (int)(234* Global.g_rScaleX), (int)(323* Global.g_rScaleY));
						
						
						// Slots: paper on the left, pencil on the right, eraser lower and between
						// them; e.g. a view 480 wide at scale 1 puts the pencil at x 430 to 465
						// and the paper at x 380 to 415.
						recPrePencile= new Rect(getWidth() - (int)(50* Global.g_rScaleX), 
								getHeight() - (int)(50* Global.g_rScaleY), 
								getWidth() - (int)(15* Global.g_rScaleX), 
								getHeight() - (int)(25* Global.g_rScaleY));
						
						
						recPrePaper = new Rect(getWidth() - (int)(100* Global.g_rScaleX), 
								getHeight() - (int)(50* Global.g_rScaleY), 
								getWidth() - (int)(65* Global.g_rScaleX), 
								getHeight() - (int)(25* Global.g_rScaleY));
						
						
						recPreEraser = new Rect(getWidth() - (int)(60* Global.g_rScaleX), 
								getHeight() - (int)(35* Global.g_rScaleY), 
								getWidth() - (int)(40* Global.g_rScaleX), 
								getHeight() - (int)(15* Global.g_rScaleY));


						// Bounds are set once here; doDraw draws these slot images without setting
						// them again.
						mPlayDrawable.setBounds(rectPlay);
						
						
						mPrePencil.setBounds(recPrePencile);
						mPrePaper.setBounds(recPrePaper);
						mPreEraser.setBounds(recPreEraser);
						

						nMandrawInd = 0;
						nHitsmanInd = 0;
						
						
						// Paper starts as the selected item, so the first play frame places it on
						// the launch spot.
						bPrePencil = true;
						bPrePaper = false;
						bPreEraser= true;


						// Bitmap filtering smooths the arrow as it is scaled into its rect and
						// rotated.
						mPaint = new Paint();
						mPaint.setFilterBitmap(true);
						mPaint.setAntiAlias(false);
						
					
						recArrow = new Rect(0,0,0,0);
						
						bArrow = false;
						rAlpha = 0;
						rOtherAlpha = 0;
						
						// 10 by 10 anchors for the best and current score text; doDraw prints at
						// their centers.
						recBest = new Rect((int)(65* Global.g_rScaleX), 
								getHeight() - (int)(103* Global.g_rScaleY), 
								(int)(75* Global.g_rScaleX), 
								getHeight() - (int)(93* Global.g_rScaleY));

						
						recScore = new Rect((int)(65* Global.g_rScaleX), 
								getHeight() - (int)(130* Global.g_rScaleY), 
								(int)(75* Global.g_rScaleX), 
								getHeight() - (int)(120* Global.g_rScaleY));
					
						
						nScore = 0;
						
						//Lay-out
						recHead = new Rect((int)(145* Global.g_rScaleX), getHeight()/2-(int)(35* Global.g_rScaleY), (int)(165* Global.g_rScaleX), getHeight()/2-(int)(15* Global.g_rScaleY));
						
						recBody = recTest = new Rect((int)(145* Global.g_rScaleX), getHeight()/2 -(int)(15* Global.g_rScaleY), (int)(150* Global.g_rScaleX), getHeight()/2 +(int)(05* Global.g_rScaleY));

						
						// Wind starts from the left fan at value 0 until the first flight ends.
						bLeftFan = true;
						bRightFan = false;
						nFanInd = 0;

						recWind= new Rect(getWidth()/2+(int)(10* Global.g_rScaleX), 
								getHeight()-(int)(30* Global.g_rScaleY), 
								getWidth()/2+(int)(45* Global.g_rScaleX), 
								getHeight()-(int)(10* Global.g_rScaleY));
						
						
						recLBox =new Rect((int)(10* Global.g_rScaleX), 
								getHeight()-(int)(70* Global.g_rScaleY), 
								(int)(75* Global.g_rScaleX), 
								getHeight()-(int)(10* Global.g_rScaleY));
				
						
						recRBox =new Rect(getWidth()-(int)(70* Global.g_rScaleX), 
								getHeight()-(int)(120* Global.g_rScaleY), 
								getWidth(), 
								getHeight()-(int)(40* Global.g_rScaleY));
						
						bLBox= false;
						bRBox= false;

						recPreDyna =new Rect((int)(10* Global.g_rScaleX), 
								getHeight()-(int)(50* Global.g_rScaleY), 
								(int)(60* Global.g_rScaleX), 
								getHeight()-(int)(5* Global.g_rScaleY));
						
						bPreDyna = true;
						
						recPreCheese =new Rect((int)(15* Global.g_rScaleX), 
								getHeight()-(int)(80* Global.g_rScaleY), 
								(int)(65* Global.g_rScaleX), 
								getHeight()-(int)(40* Global.g_rScaleY));
						bPreCheese = true;
						
						recPreEgg =new Rect((int)(60* Global.g_rScaleX), 
								getHeight()-(int)(60* Global.g_rScaleY), 
								(int)(110* Global.g_rScaleX), 
								getHeight()-(int)(10* Global.g_rScaleY));
						
						bPreEgg = true;
						
						
						recPreCup =new Rect(getWidth()-(int)(40* Global.g_rScaleX), 
								getHeight()-(int)(85* Global.g_rScaleY), 
								getWidth(), 
								getHeight()-(int)(55* Global.g_rScaleY));
						
						bPreCup = true;
						
						recPreTak =new Rect(getWidth()-(int)(90* Global.g_rScaleX), 
								getHeight()-(int)(125* Global.g_rScaleY), 
								getWidth()-(int)(1* Global.g_rScaleX), 
								getHeight()-(int)(55* Global.g_rScaleY));
						
						bPreTak = true;
						
						
						bFlyObj= false;
						
						recFlyObj = new Rect(0,0,0,0);
						
						nBmpInd = 0;
						
						rRotato = 0;
						nDelta = 0;
						 nCurrentTime = 0;
						 
						 
						 // Hit areas tested by drawPath: the head is 50 by 50 scaled px and ends
						 // where the body begins, the body 50 by 20 below it; the shared edge row
						 // counts as head because head is tested first.
						 recHeadHit = new Rect((int)(115* Global.g_rScaleX), 
								 getHeight()/2-(int)(65* Global.g_rScaleY), 
								 (int)(165* Global.g_rScaleX), 
								 getHeight()/2-(int)(15* Global.g_rScaleY));
						 
						 recBodyHit= new Rect((int)(100* Global.g_rScaleX), getHeight()/2 -(int)(15* Global.g_rScaleY), (int)(150* Global.g_rScaleX), getHeight()/2 +(int)(05* Global.g_rScaleY));
						 
						 
						 nHitCount = 0;
						 
						 bStopObj  = false;
						 
						 TopY =  getHeight()/2 - (int)(150* Global.g_rScaleY);
						 LastY = getHeight()/2;
						 rAyUp  = 0;
						 rVy0 =	0;
						 rAyDown   =0;
						 
						 bUp = false;
						 bDown = false;
						 bHitDown = false;
						 
						 bHeadHit= false;
						 bBodyHit= false;
							
						 
						 nFlyStep = 0;
						 
						 // The wind display starts at 0, printed as "  0.00".
						 Global.rWindV = 0;
						 
						 Sx = 0;
						 Sy = 0;
						 Ax = 0;
						 
						 nHMIn = 0;
						 nHitmanInd = 0;
						 bHits = false;
						 bHitsman = false;
						 
						 recThrowme =new Rect(getWidth()/2-(int)(40* Global.g_rScaleX), 
								 getHeight()-(int)(100* Global.g_rScaleY), 
								 getWidth()/2+(int)(40* Global.g_rScaleX), 
								 getHeight()-(int)(40* Global.g_rScaleY));
						 
						 nThrow = 0;
						 
						 // recBlack, recSmoke, recVib and recVibMan belong to the dynamite effect;
						 // recVib and recVibMan start unshifted, and the shake steps move them.
						 recBlack = new Rect((int)(10* Global.g_rScaleX), 
								 getHeight()/2-(int)(200* Global.g_rScaleY), 
								 getWidth()-(int)(10* Global.g_rScaleX), 
								 getHeight()/2+(int)(150* Global.g_rScaleY));
						 
						 
						 recSmoke= new Rect(-(int)(10* Global.g_rScaleX), -(int)(10* Global.g_rScaleY), 
								 getWidth()+(int)(10* Global.g_rScaleX), 
								 getHeight()+(int)(10* Global.g_rScaleY));
						 
						 recVib = new Rect(0, 0, 
								 getWidth(), 
								 getHeight());
						 
						 recVibMan =new Rect((int)(58* Global.g_rScaleX), 
								 (int)(160* Global.g_rScaleY), 
								 (int)(228* Global.g_rScaleX), 
								 (int)(275* Global.g_rScaleY));
						 
						 

						 bFB = false;
						 

						 // Fuse position, just right of the view center near the bottom.
						 recFire = new Rect(getWidth()/2+(int)(15* Global.g_rScaleX),
								 getHeight()-(int)(55* Global.g_rScaleY), 
								 getWidth()/2+(int)(35* Global.g_rScaleX), 
								 getHeight()-(int)(30* Global.g_rScaleY));
						 
						 // The first release sets it from the fans.
						 nDirt = 0;
						 
						 
						 recScorePopup = new Rect((int)(10* Global.g_rScaleX), 
								 getHeight()-(int)(130* Global.g_rScaleY), 
								 (int)(90* Global.g_rScaleX), 
								 getHeight()-(int)(70* Global.g_rScaleY));
						 
						 

						 
						 // These players are created only on entering play. StopSound, which
						 // surfaceDestroyed calls too, leaves them alone before that.
						 mbkMp = MediaPlayer.create(mContext, R.raw.l_office_ambient1);
						 // create returns a prepared player, so start can follow at once; looping
						 // keeps the background sound running until StopSound.
						 mbkMp.start();
						 mbkMp.setLooping(true);
						 
						 mHitSound = MediaPlayer.create(mContext, R.raw.s_pain_big4);//for head hit sound
						 
						 mthrow = MediaPlayer.create(mContext, R.raw.s_stapler_hit3);//Sound for obj throw
						
						
					}
					
					
					
				}
				
				
			
				
				
			}

			/* Draw Graphic*/
			private void doDraw(Canvas canvas)
			{
				
				
				/**READY**/
				if (mState == STATE_START1)
				{
					//current system time
					CurrentStart1Time = System.currentTimeMillis();
					// Ready screen: from its initial 150, alphaLevel steps 150, 175, 200, 225, and
					// the equality test pulls 225 back to 200, so it then holds at 200.
					CurrentAlpha1Time = System.currentTimeMillis();
					mStart1.setBounds(rectStart1);
					mStart1.draw(canvas);
					
					//Alpha level control
					if (CurrentAlpha1Time - GameAlpha1Time >= 10)
					{
						alphaLevel = alphaLevel + 25;//Max 255
						if(alphaLevel == 225)
						alphaLevel =  alphaLevel - 25;	
						GameAlpha1Time  = CurrentAlpha1Time;
					}
			
					if (CurrentStart1Time - GameStart1Time >= 3000)
					{//After now Give how many second to wait
						// Runs on the render thread, which already holds mSurfaceHolder inside
						// run; since the state tests below are separate ifs, the START2 branch
						// also runs in this same frame.
						OfficeJerkView.this.thread.setGameState(STATE_START2);
						alphaLevel  = 0;
					}
				}
				
				/**GO**/
				if (mState == STATE_START2)
				{
					//current system time
					CurrentStart2Time = System.currentTimeMillis();
					// Go screen: alphaLevel rises by 5 from 0 and, by the same equality test,
					// holds at 220.
					CurrentAlpha2Time = System.currentTimeMillis();
					mStart2.setBounds(rectStart1);
					mStart2.draw(canvas);
					
					//Alpha level control
					if (CurrentAlpha2Time - GameAlpha2Time >= 10)
					{
						alphaLevel = alphaLevel + 5;//Max 255
						if(alphaLevel == 225)
						alphaLevel =  alphaLevel - 5;	
						GameAlpha2Time  = CurrentAlpha2Time;
					}
			
					if (CurrentStart2Time - GameStart2Time >= 3000)
					{//After now Give how many second to wait
						OfficeJerkView.this.thread.setGameState(STATE_START3);
						alphaLevel  = 0;
					}
				}
				
				/**START**/
				if (mState == STATE_START3)
				{
					//current system time
					CurrentStart3Time = System.currentTimeMillis();
					// Start screen: the same fade as START2, then PLAY after 3000 ms.
					CurrentStart33Time = System.currentTimeMillis();
					CurrentAlpha3Time = System.currentTimeMillis();
					mStart3.setBounds(rectStart1);
					mStart3.draw(canvas);
					
					//Alpha level control
					if (CurrentAlpha3Time - GameAlpha3Time >= 10)
					{
						alphaLevel = alphaLevel + 5;//Max 255
						if(alphaLevel == 225)
						alphaLevel =  alphaLevel - 5;	
						GameAlpha3Time  = CurrentAlpha3Time;
					}
			
					// Entering PLAY here builds the play layout, and because the PLAY test below
					// is a separate if, the first play frame is drawn in this same pass.
					if (CurrentStart3Time - GameStart3Time >= 3000)
					{//After now Give how many second to wait
						OfficeJerkView.this.thread.setGameState(STATE_PLAY);
						alphaLevel =255;
					}
					
					if (CurrentStart33Time - GameStart33Time >= 10)
					{
						GameStart33Time  = CurrentStart33Time;
					}

		
				}
				
				/**PLAY MODE**/
				if (mState == STATE_PLAY)
				{
					//current system time
					CurrentPlayManTime = System.currentTimeMillis();
					CurrentFanTime = System.currentTimeMillis();
					CurrentThrowTime= System.currentTimeMillis();
					// The background keeps its last bounds: rectPlay from play entry, then recVib
					// after a shake, which ends on the full view because the last shake step, nVC
					// 14, has 14 % 7 = 0.
					mPlayDrawable.draw(canvas);
					
					//for hit man
					
					//Monster Breaks
					if(bBreakCheese == true || bBreakEgg == true)
					{
						mManDrawable[8].setBounds(recMan);
						mManDrawable[8].draw(canvas);	
					}
					else if(bHeadHit == true || bBodyHit == true )
					{
						mHitmanDraw[nHitmanInd].setBounds(recMan);
						mHitmanDraw[nHitmanInd].draw(canvas);	
					}
					//just Monster Animation
					else
					{
						mManDrawable[nMandrawInd].setBounds(recMan);
						mManDrawable[nMandrawInd].draw(canvas);
						nHitCount = 0;
					}
					
					
					
					// Overlay pass: during breaks frame 8 is drawn again; otherwise the
					// three-frame overlay plays while bHits and bHitsman are both set.
					if(bBreakCheese == true || bBreakEgg == true)
					{
						mManDrawable[8].setBounds(recMan);
						mManDrawable[8].draw(canvas);
					}
					else if(bHits == true && bHitsman == true )
					{	
						mHitsmanDraw[nHitsmanInd].setBounds(recMan);
						mHitsmanDraw[nHitsmanInd].draw(canvas);	

					}
					
					// Dynamite effect: background and figure are drawn again at the shifted recVib
					// and recVibMan, then the dark overlay covers most of the view.
					if(bBreakDyna == true)
					{
						mPlayDrawable.setBounds(recVib);
						mPlayDrawable.draw(canvas);
						
						mManDrawable[8].setBounds(recVibMan);
						mManDrawable[8].draw(canvas);

						mBlack.setBounds(recBlack);
						mBlack.draw(canvas);
						
					}
					
					
					
					
					// Drawn after the figure, so the chair always sits in front of it.
					mChair.setBounds(recMan);
					mChair.draw(canvas);
					
					
					//show left fan
					if(bLeftFan == true && bThrow != true )
					{
						recFan = new Rect(0, getHeight()/2 , (int)(50* Global.g_rScaleX), getHeight()/2+(int)(120* Global.g_rScaleY));
						mFanL [nFanInd].setBounds(recFan);
						mFanL [nFanInd].draw(canvas);
						mWindLArrow.setBounds(recWind);
						mWindLArrow.draw(canvas);
						
						//wind degree value
						drawWindV();
						
						txtPrint.printText(canvas);
						

						
					}
					//show right fan
					else if(bRightFan == true && bThrow != true )
					{
						recFan = new Rect(getWidth()-(int)(50* Global.g_rScaleX), getHeight()/2 , getWidth(), getHeight()/2+(int)(120* Global.g_rScaleY));
						mFanR [nFanInd].setBounds(recFan);
						mFanR [nFanInd].draw(canvas);
						mWindRArrow.setBounds(recWind);
						mWindRArrow.draw(canvas);
						
						//wind degree value
						drawWindV();
						
						txtPrint.printText(canvas);
						

					}
					
					//Draw whold PrepencilObj
					//Draw whold Preeraserobj
					//Draw whold PrepaperObj
					if (bPrePencil == true)
					{
					mPrePencil.draw(canvas);
					}
					else if (bPrePencil == false&& bThrow != true)
					{
						if(bFlyObj == true )
							{
							drawPath();
							drawObjBitmaps(canvas, mPencil, 7);
						
							}//throw obj
						
						else if (bFlyObj == false )
							{
							// Waiting item: the launch spot is rebuilt at this item's size, and
							// initX/initY follow its center for the release; e.g. a 480 by 800
							// view at scale 1 gives the rect (215, 720, 265, 770) and center (240,
							// 745).
							mPutObj =mContext.getResources().getDrawable(R.drawable.pencil1);
							recPutObj = new Rect(getWidth()/2-(int)(25* Global.g_rScaleX), 
									getHeight()   -(int)(80* Global.g_rScaleY), 
									getWidth()/2+(int)(25* Global.g_rScaleX), 
									getHeight()  -(int)(30* Global.g_rScaleY));
							mPutObj.setBounds(recPutObj);
							mPutObj.draw(canvas);
							
							nCenterX = recPutObj.left + recPutObj.width()/2;
							nCenterY = recPutObj.top + recPutObj.height()/2;
							initX    = nCenterX;
							initY   = nCenterY;
							}//put On
						
							

					}
					//paper 2
					if (bPrePaper == true)
					{
					mPrePaper.draw(canvas);
					}
					else if (bPrePaper == false)
					{
						if(bFlyObj == true && bThrow != true  )
							{
							drawPath();
							drawObjBitmaps(canvas, mPaper, 11);	
							}//throw obj
							
						else if (bFlyObj == false )
							{
							mPutObj =mContext.getResources().getDrawable(R.drawable.paper1);
							recPutObj = new Rect(getWidth()/2-(int)(25* Global.g_rScaleX), 
									getHeight()   -(int)(80* Global.g_rScaleY), 
									getWidth()/2+(int)(25* Global.g_rScaleX), 
									getHeight()  -(int)(30* Global.g_rScaleY));
							mPutObj.setBounds(recPutObj);
							mPutObj.draw(canvas);
							
							nCenterX = recPutObj.left + recPutObj.width()/2;
							nCenterY = recPutObj.top + recPutObj.height()/2;
							initX    = nCenterX;
							initY   = nCenterY;
							}//put On
						
							

					}
					
					//eraser 3
					if (bPreEraser == true)
					{
					mPreEraser.draw(canvas);
					}
					else if (bPreEraser == false&& bThrow != true)
					{
						if(bFlyObj == true )
							{
							drawPath();
							drawObjBitmaps(canvas, mEraser, 15);
								
							}//throw obj
						
						else if (bFlyObj == false )
							{
							mPutObj =mContext.getResources().getDrawable(R.drawable.eraser1);
							recPutObj = new Rect(getWidth()/2-(int)(25* Global.g_rScaleX), 
									getHeight()-(int)(70* Global.g_rScaleY), 
									getWidth()/2+(int)(25* Global.g_rScaleX), 
									getHeight()-(int)(30* Global.g_rScaleY));
							mPutObj.setBounds(recPutObj);
							mPutObj.draw(canvas);
							
							nCenterX = recPutObj.left + recPutObj.width()/2;
							nCenterY = recPutObj.top + recPutObj.height()/2;
							initX    = nCenterX;
							initY   = nCenterY;
							}//put On
						
							

					}
					
					//start box flags
					//left Box
					if(bLBox== true)
					{
						mLeftBox.setBounds(recLBox);
						mLeftBox.draw(canvas);	
					}
					else if(bLBox== false && bThrow != true )
					{
						//left box pre obj
					if (bPreCheese == true)
					{
					mPreCheese.setBounds(recPreCheese);	
					mPreCheese.draw(canvas);
					}
					else if (bPreCheese == false)
					{
						if(bFlyObj == true )
							{
							drawPath();
							drawObjBitmaps(canvas, mCheese, 20);
								
							}//throw obj
							
						else if (bFlyObj == false )
							{
							mPutObj =mContext.getResources().getDrawable(R.drawable.cheese1);
							recPutObj = new Rect(getWidth()/2-(int)(30* Global.g_rScaleX), 
									getHeight()  -(int)(85* Global.g_rScaleY), 
									getWidth()/2+(int)(30* Global.g_rScaleX), 
									getHeight()  -(int)(25* Global.g_rScaleY));
							mPutObj.setBounds(recPutObj);
							mPutObj.draw(canvas);
							
							nCenterX = recPutObj.left + recPutObj.width()/2;
							nCenterY = recPutObj.top + recPutObj.height()/2;
							initX    = nCenterX;
							initY   = nCenterY;
							}//put On
						
							

					}
					
					
					if (bPreDyna == true)
					{
					mPreDyna.setBounds(recPreDyna);	
					mPreDyna.draw(canvas);
					}
					else if (bPreDyna == false)
					{
						if(bFlyObj == true )
							{
							drawPath();
							drawObjBitmaps(canvas, mDyna, 15);
								
							}//throw obj							
						else if (bFlyObj == false  )
							{
							mPutObj =mContext.getResources().getDrawable(R.drawable.dyna1);
							// Dynamite uses a larger 90 by 95 scaled spot and draws its fuse frame
							// at recFire.
							recPutObj = new Rect(getWidth()/2-(int)(45* Global.g_rScaleX), 
									getHeight()  -(int)(100* Global.g_rScaleY), 
									getWidth()/2+(int)(45* Global.g_rScaleX), 
									getHeight()  -(int)(05* Global.g_rScaleY));
							mPutObj.setBounds(recPutObj);
							mPutObj.draw(canvas);
							
							//fire
							mFire[fireFrame].setBounds(recFire);
							mFire[fireFrame].draw(canvas);
							
							nCenterX = recPutObj.left + recPutObj.width()/2;
							nCenterY = recPutObj.top + recPutObj.height()/2;
							initX    = nCenterX;
							initY   = nCenterY;
							}//put On
						
							

					}

					if (bPreEgg == true)
					{
					mPreEgg.setBounds(recPreEgg);	
					mPreEgg.draw(canvas);
					}
					else if (bPreEgg == false)
					{
						if(bFlyObj == true )
							{
							drawPath();
							drawObjBitmaps(canvas, mEgg, 9);
								
							}//throw obj
							
						else if (bFlyObj == false )
							{
							mPutObj =mContext.getResources().getDrawable(R.drawable.egg1);
							recPutObj = new Rect(getWidth()/2-(int)(30* Global.g_rScaleX), 
									getHeight()  -(int)(90* Global.g_rScaleY), 
									getWidth()/2+(int)(30* Global.g_rScaleX), 
									getHeight()-(int)(30* Global.g_rScaleY));
							mPutObj.setBounds(recPutObj);
							mPutObj.draw(canvas);
							
							nCenterX = recPutObj.left + recPutObj.width()/2;
							nCenterY = recPutObj.top + recPutObj.height()/2;
							initX    = nCenterX;
							initY   = nCenterY;
							}//put On
						
							

					}
					
					}
					//Right box
					if(bRBox== true)
					{
						// A closed right box replaces cup and tak.
						mRightBox.setBounds(recRBox);
						mRightBox.draw(canvas);
					}
					else if(bRBox== false&& bThrow != true)
					{
						if (bPreCup == true)
						{
						mPreCup.setBounds(recPreCup);
						mPreCup.draw(canvas);
						}
						else if (bPreCup == false)
						{
							if(bFlyObj == true )
								{
								drawPath();
								drawObjBitmaps(canvas, mCup, 15);
									
								}//throw obj
								
							else if (bFlyObj == false )
								{
								mPutObj =mContext.getResources().getDrawable(R.drawable.cup1);
								recPutObj = new Rect(getWidth()/2-(int)(25* Global.g_rScaleX), 
										getHeight()  -(int)(80* Global.g_rScaleY), 
										getWidth()/2+(int)(25* Global.g_rScaleX), 
										getHeight()  -(int)(30* Global.g_rScaleY));
								mPutObj.setBounds(recPutObj);
								mPutObj.draw(canvas);
								
								nCenterX = recPutObj.left + recPutObj.width()/2;
								nCenterY = recPutObj.top + recPutObj.height()/2;
								initX    = nCenterX;
								initY   = nCenterY;
								}//put On
							
								

						}
						
						
						if (bPreTak == true)
						{
						mPreTak.setBounds(recPreTak);	
						mPreTak.draw(canvas);
						}
						else if (bPreTak == false)
						{
							if(bFlyObj == true  )
								{
								drawPath();
								drawObjBitmaps(canvas, mTak, 15);
									
								}//throw obj							
							else if (bFlyObj == false )
								{
								mPutObj =mContext.getResources().getDrawable(R.drawable.tak1);
								recPutObj = new Rect(getWidth()/2-(int)(60* Global.g_rScaleX), 
										getHeight()  -(int)(100* Global.g_rScaleY), 
										getWidth()/2+(int)(60* Global.g_rScaleX), 
										getHeight()  -(int)(10* Global.g_rScaleY));
								mPutObj.setBounds(recPutObj);
								mPutObj.draw(canvas);
								
								nCenterX = recPutObj.left + recPutObj.width()/2;
								nCenterY = recPutObj.top + recPutObj.height()/2;
								initX    = nCenterX;
								initY   = nCenterY;
								}//put On
							
								

						}
					}
					
					// The aim arrow and both scores are drawn only while the prompt is hidden.
					if(bThrow != true)
					{
					
					if(bArrow)
					{
					
						// The rotation pivots at (width/2, height - 40 scaled), 15 scaled px below
						// the arrow's 30 by 30 rect, so the arrow swings by rAlpha around that
						// point; save and restore keep the rotation off later drawing.
						canvas.save();
						canvas.rotate(rAlpha, getWidth() / 2, getHeight() - (int)(40* Global.g_rScaleY));
					drawArrowBitmaps(canvas, mArrow,getWidth() / 2-(int)(15* Global.g_rScaleX),
							getHeight() - (int)(85* Global.g_rScaleY), 
							(int)(30* Global.g_rScaleX),  
							(int)(30* Global.g_rScaleY));
					canvas.restore();
					}
					
					canvas.save();
					// Both score texts share this -10 degree tilt about the score anchor's
					// bottom-right corner.
					canvas.rotate(-10, recScore.right, recScore.bottom);
					
					// The best score follows the current score upward.
					if (nScore >= Const.nBest)
					{
					 Const.nBest = nScore;
					}
					
					
					//Score
					txtPrint.nColor = 0xFFFF0000;
					txtPrint.mFontSize = 15;
					
					// During the dynamite effect the text jitters by 5 scaled px in a pattern
					// keyed on nVC % 7; otherwise it sits at the anchor's center.
					if(bBreakDyna == true)
					{
						if(nVC%7 == 0)
						{ 
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2;
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2;
						}
						
						if(nVC%7 == 1)
						{ 
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2-(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2- (int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 2)
						{ 
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2-(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2+ (int)(5* Global.g_rScaleY);
						}
						if(nVC%7 == 3) 
						{
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2+(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2- (int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 4)
						{ 
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2+(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2+ (int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 5)
						{ 
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2-(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2-(int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 6)
						{ 
							txtPrint.mTextPos.x = recScore.left+recScore.width()/2;
							txtPrint.mTextPos.y = recScore.top+recScore.height()/2;
						}

					}
				
					else if(bBreakDyna == false)
					{
						txtPrint.mTextPos.x = recScore.left+recScore.width()/2;
						txtPrint.mTextPos.y = recScore.top+recScore.height()/2;						
					}
					
					txtPrint.mText = String.format("%d", nScore );
					txtPrint.printText(canvas);
					
					
					//Best
					if(bBreakDyna == true)
					{
						if(nVC%7 == 0)
						{ 
							txtPrint.mTextPos.x = recBest.left+recBest.width()/2;
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2;
						}
						
						
						if(nVC%7 == 1) 
						{
							txtPrint.mTextPos.x = recBest.left+recBest.width()/2-(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2- (int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 2)
						{ 
							txtPrint.mTextPos.x = recBest.left+recBest.width()/2-(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2+ (int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 3)
						{ 
							txtPrint.mTextPos.x=  recBest.left+recBest.width()/2+(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2- (int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 4)
						{ 
							txtPrint.mTextPos.x = recBest.left+recBest.width()/2+ (int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2+ (int)(5* Global.g_rScaleY);
						}
						if(nVC%7 == 5)
						{ 
							txtPrint.mTextPos.x = recBest.left+recBest.width()/2-(int)(5* Global.g_rScaleX);
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2-(int)(5* Global.g_rScaleY);
						}
						
						if(nVC%7 == 6)
						{ 
							txtPrint.mTextPos.x = recBest.left+recBest.width()/2;
							txtPrint.mTextPos.y = recBest.top+recBest.height()/2;
						}
						
					}
					
					else if(bBreakDyna == false)
					{
						txtPrint.mTextPos.x = recBest.left+recBest.width()/2;
						txtPrint.mTextPos.y = recBest.top+recBest.height()/2;						
					}
					
					txtPrint.mText = String.format("%d", Const.nBest);
					txtPrint.printText(canvas);
					canvas.restore();
					
					}
					// While bFix is set, the figure, overlays, dynamite effect and chair are drawn
					// a second time, after the items, so they cover the fallen item.
					if(bFix == true)
					{

				
					if(bBreakCheese == true || bBreakEgg == true )
					{
						mManDrawable[8].setBounds(recMan);
						mManDrawable[8].draw(canvas);	
					}
					
					else if(bHeadHit == true || bBodyHit == true )
					{
						mHitmanDraw[nHitmanInd].setBounds(recMan);
						mHitmanDraw[nHitmanInd].draw(canvas);	
					}
					//just Monster Animation
					else
					{
						mManDrawable[nMandrawInd].setBounds(recMan);
						mManDrawable[nMandrawInd].draw(canvas);
						nHitCount = 0;
					}
					
					
					
					if(bBreakCheese == true || bBreakEgg == true)
					{
						mManDrawable[8].setBounds(recMan);
						mManDrawable[8].draw(canvas);
					}
					else if(bHits == true && bHitsman == true )
					{	
						mHitsmanDraw[nHitsmanInd].setBounds(recMan);
						mHitsmanDraw[nHitsmanInd].draw(canvas);	

					}
					
					if(bBreakDyna == true)
					{
						mPlayDrawable.setBounds(recVib);
						mPlayDrawable.draw(canvas);
						
						mManDrawable[8].setBounds(recVibMan);
						mManDrawable[8].draw(canvas);

						mBlack.setBounds(recBlack);
						mBlack.draw(canvas);
						
					}
					
					
					
					
					mChair.setBounds(recMan);
					mChair.draw(canvas);
					
						

					}
					
					// Prompt pulse: each step of at least 10 ms adds 15 and drops the value to 150
					// at 255 or more, so from 255 it goes 150, 165 up to 240, and the next step
					// reaches 255 and resets to 150.
					if(bThrow == true)
					{					
						mThrowme.setAlpha(alphaLevel);
						mThrowme.setBounds(recThrowme);
						mThrowme.draw(canvas);
					//Alpha level control
						if (CurrentThrowTime - GameThrowTime >= 10)
						{
							alphaLevel = alphaLevel + 15;//Max 255

							nThrow = nThrow +1;	
							if(alphaLevel >= 255)
							alphaLevel =  150;

							GameThrowTime  = CurrentThrowTime;
						}
						
						
					}
					
					
					// Smoke covers the view for the effect's first seven frames; with all four
					// nVibration offsets at 0 the rect overhangs every edge by 50 scaled px.
					if(bBreakDyna == true  && bSmoke == true)
					{
						
						recSmoke.left = (int)((nVibrationL-50)* Global.g_rScaleX);
						recSmoke.top = (int)((nVibrationT-50)* Global.g_rScaleY);
						recSmoke.right = getWidth()+(int)((nVibrationR+50)* Global.g_rScaleX);
						recSmoke.bottom  = getHeight()+(int)((nVibrationB+50)* Global.g_rScaleY);
						
						
						mSmoke.setBounds(recSmoke);
						mSmoke.draw(canvas);	
					}
					
					
					// Every 100 ms the idle loop, hit animation, overlay and fuse advance
					// together.
					if (CurrentPlayManTime - GamePlayManTime >= 100)
					{
						if(bHeadHit != true && bBodyHit != true)
						{
					
						nMandrawInd = nMandrawInd +1;	
						if(nMandrawInd == 64)
						nMandrawInd =  0;	
						}
						// Hit animation by nHMIn: ticks 1 to 7 climb to frame 7, and tick 8 pulls
						// 8 back to 7 with bHitsman set, holding through tick 40; ticks 41 and 42
						// reach 9, ticks 43 to 51 step back to 0, and tick 52 ends the hit, about
						// 5.2 s in all.
						if(bHeadHit == true || bBodyHit == true)
						{
						nHMIn = nHMIn +1;
						if(nHMIn >=0 && nHMIn <=40 ) //count hitMonster in
						{
						nHitmanInd = nHitmanInd +1;
						bHitsman = false;
						if(nHitmanInd == 8)
						{
							nHitmanInd =  nHitmanInd - 1;
							bHitsman = true;
						}
						}
						if(nHMIn >40&& nHMIn <=42 ) //count hitMonster in
						{
						nHitmanInd = nHitmanInd +1;
						bHitsman = false;
						}
						if(nHMIn >42&& nHMIn <=51 ) //count hitMonster in
						{
						nHitmanInd = nHitmanInd -1;

						}
						if(nHMIn >51)
						{
						nHitmanInd =  0;
						bHeadHit= false;
						bBodyHit = false;
						nHMIn = 0;
						}
						}
						
						// Overlay frames 0, 1, 2, one per tick; past 2 it resets and clears bHits,
						// so it plays once per second hit.
						if(bHits == true && bHitsman == true)
						{						
							nHitsmanInd = nHitsmanInd +1;	
							if(nHitsmanInd >2)//3 level
							{
								nHitsmanInd =  0;	
								bHitsman = false;
								bHits = false;


							}
						}
						
						
						//fire animation
						fireFrame = fireFrame+1;
						if(fireFrame == 4) fireFrame = 0;
						
						
						GamePlayManTime  = CurrentPlayManTime;
					}
					
				
					// The fan swaps frames at most once per drawn frame, after 10 ms.
					if (CurrentFanTime - GameFanTime >= 10)
					{
						nFanInd= nFanInd + 1;
						if(nFanInd == 2)nFanInd = 0;
						GameFanTime  = CurrentFanTime;
					}
					

					// While paper is selected its slot is emptied: recPrePaper becomes an empty
					// rect, which contains no point, and the pencil area widens left to width -
					// 100; otherwise the pencil and paper areas meet at width - 65.
					if (bPrePaper == false)
					{
					recTestPencile = new Rect(getWidth() - (int)(100* Global.g_rScaleX), getHeight()-(int)(50* Global.g_rScaleY), 
							getWidth() - (int)(10* Global.g_rScaleX), getHeight()-(int)(30* Global.g_rScaleY));
					
					recPrePaper = new Rect(0, 0, 0, 0);//temporary Position for pencile
					}
					
					else if(bPrePaper == true)
					{
						recTestPencile = new Rect(getWidth() - (int)(65* Global.g_rScaleX), 
								getHeight() - (int)(50* Global.g_rScaleY), 
								getWidth() - (int)(10* Global.g_rScaleX), 
								getHeight() - (int)(30* Global.g_rScaleY));
						
						recPrePaper= new Rect(getWidth() - (int)(100* Global.g_rScaleX), 
								getHeight() - (int)(50* Global.g_rScaleY), 
								getWidth() - (int)(65* Global.g_rScaleX), 
								getHeight() - (int)(25* Global.g_rScaleY));
						
					}
					
					
					// nVC advances once per frame, not per time step; at 7 the smoke stops, steps
					// 7 to 14 shift the scene by 5 scaled px in a cycle keyed on nVC % 7, and
					// above 14 the effect ends.
					if(bBreakDyna == true)
					{
						nVC = nVC+1;
						if(nVC >= 7 && nVC <=14 )
						{
							bSmoke = false;
							
							if(nVC%7 == 0)
							{ 
								recVib = new Rect(0, 0, getWidth(), getHeight());	
								recVibMan =new Rect((int)(58* Global.g_rScaleX), 
										 (int)(160* Global.g_rScaleY), 
										 (int)(228* Global.g_rScaleX), 
										 (int)(275* Global.g_rScaleY));
							}
							
						
							
							
							if(nVC%7 == 1)
							{ 
								recVib = new Rect((int)(-1*5* Global.g_rScaleX), (int)(-1*5* Global.g_rScaleY), 
										getWidth()-(int)(5* Global.g_rScaleX), getHeight()-(int)(5* Global.g_rScaleY));
								recVibMan =new Rect((int)(53* Global.g_rScaleX), 
										 (int)(155* Global.g_rScaleY), 
										 (int)(223* Global.g_rScaleX), 
										 (int)(270* Global.g_rScaleY));
							}
							
							if(nVC%7 == 2)
							{ 
								recVib = new Rect((int)(-1*5* Global.g_rScaleX), (int)(  5* Global.g_rScaleY), 
										getWidth()-(int)(5* Global.g_rScaleX), getHeight()+(int)(5* Global.g_rScaleY));
								recVibMan =new Rect((int)(53* Global.g_rScaleX), 
										 (int)(165* Global.g_rScaleY), 
										 (int)(223* Global.g_rScaleX), 
										 (int)(280* Global.g_rScaleY));
							}
							if(nVC%7 == 3) 
							{
								recVib = new Rect((int)(5* Global.g_rScaleX), (int)(-5* Global.g_rScaleY),
										getWidth()+(int)(5* Global.g_rScaleX), getHeight()-(int)(5* Global.g_rScaleY));
								recVibMan =new Rect((int)(63* Global.g_rScaleX), 
								 (int)(155* Global.g_rScaleY), 
								 (int)(233* Global.g_rScaleX), 
								 (int)(270* Global.g_rScaleY));
							}
							
							if(nVC%7 == 4)
							{ 
								recVib = new Rect((int)(5* Global.g_rScaleX), (int)(5* Global.g_rScaleY), 
										getWidth()+(int)(5* Global.g_rScaleX), getHeight()+(int)(5* Global.g_rScaleY));
								recVibMan =new Rect((int)(63* Global.g_rScaleX), 
								 (int)(165* Global.g_rScaleY), 
								 (int)(233* Global.g_rScaleX), 
								 (int)(280* Global.g_rScaleY));
							}
							
							if(nVC%7 == 5)
							{ 
								recVib = new Rect((int)(-1*5* Global.g_rScaleX), (int)(-1*5* Global.g_rScaleY), 
										getWidth()-(int)(5* Global.g_rScaleX), getHeight()-(int)(5* Global.g_rScaleY));
								recVibMan =new Rect((int)(53* Global.g_rScaleX), 
										 (int)(155* Global.g_rScaleY), 
										 (int)(223* Global.g_rScaleX), 
										 (int)(270* Global.g_rScaleY));
							}
							
							if(nVC%7 == 6)
							{ 
								recVib = new Rect(0, 0, getWidth(), getHeight());	
								recVibMan =new Rect((int)(58* Global.g_rScaleX), 
										 (int)(160* Global.g_rScaleY), 
										 (int)(228* Global.g_rScaleX), 
										 (int)(275* Global.g_rScaleY));
							}

						
							
						}
						if(nVC >14)
						{
							bBreakDyna = false;
						}
					}

					
						
						
				}
				
				
				
			}//Draw Graphic

			
	
			
			
			/**Update logics**/
			public void setRunning(boolean b)
			{
				// run checks it before each frame; surfaceDestroyed clears it and then joins the
				// thread.
				mRun = b;
			}

			
			//run every game loop
			@Override
			public void run()
			{
				// Draws as fast as frames can be posted; timed steps compare wall-clock gaps, so
				// 100 ms steps keep their pace, while 10 ms steps fire at most once per frame and
				// slow down with the frame rate.
				while (mRun)
				{
					Canvas c = null;
					try
					{
						//Check Canvas lock
						c = mSurfaceHolder.lockCanvas(null);
						//hold render loop
						synchronized (mSurfaceHolder)
						{
						// Holding the lock while drawing keeps onTouch, which takes the same lock,
						// from changing state mid-frame.
						doDraw(c);
						}
					} 
					finally 
					{
						// do this in a finally so that if an exception is thrown
						// during the above, we don't leave the Surface in an
						// inconsistent state
						if (c != null) 
						{
							//unlock Canvas to close
							mSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
			
			/**
			 * Moves the selected item from the flight clock nCurrentTime. The rise follows rVy0 t
			 * - rAyUp t^2/2 upward with sideways Sy tan(rOtherAlpha), so it climbs along the aim
			 * line; after Const.nUpTime ticks the peak becomes the origin of the fall, which adds
			 * rAyDown and the wind Ax. A fall into a hit area scores and starts the drop; a fall
			 * lasting past Const.nDownTime ticks is a miss.
			 */
			public void drawPath()
			{		
				if(bUp == true)
				{
					Sy = rVy0*nCurrentTime - rAyUp*nCurrentTime*nCurrentTime/2;
					// Sideways movement is proportional to height, e.g. at pi/4 Sx equals Sy; nEOY
					// > 0 at release keeps the angle below pi/2, so the tangent stays finite.
					Sx = Sy * (float)Math.tan(rOtherAlpha);
					
					nCenterX = initX + (int)(Sx);
					nCenterY = initY - (int)(Sy);

					
					// After the rise, the current point becomes the fall's origin and the clock
					// restarts.
					if(nCurrentTime > Const.nUpTime)
					{
						bUp = false;
						bDown= true;
						initX = nCenterX;
						initY = nCenterY;
						nCurrentTime = 0;
					}
				}
				
				 if(bDown == true)
				{

					// Integer arithmetic throughout: 30 is a multiple of 6, so Ax is exactly 5 *
					// nDirect * nDirt; e.g. nDirect 3 with the right fan gives -15, and after 4
					// ticks Sx is -120.
					Ax = (30 * nDirect * nDirt)/6;
				
					
					Sy = rAyDown*nCurrentTime*nCurrentTime/2;
					Sx = Ax * nCurrentTime*nCurrentTime/2;
					
					
					nCenterX = initX + (int)(Sx);
					nCenterY = initY + (int)(Sy);
					
					
					//HeadHit Coordinate
					if(nCenterX>=this.recHeadHit.left && nCenterX<=this.recHeadHit.right
							&& nCenterY>=this.recHeadHit.top && nCenterY<=this.recHeadHit.bottom)
					{
						// Head hit: the hit point becomes the drop's origin, the score rises by 2,
						// and a break effect starts for cheese, egg or dynamite when that item is
						// selected; cheese break frames begin at 15.
						bHeadHit = true;
						bHitDown = true;
						bDown = false;
						initX = nCenterX;
						initY = nCenterY;
						nCurrentTime = 0;
						nScore += 2;
						nHitCount = nHitCount + 1;
						
						breakFrameInd = 15;
						// Every second hit before the figure returns to idle sets bHits, and each
						// odd hit clears it.
						if(nHitCount > 0 && nHitCount%2 == 0 )
						{
						bHits = true;
						}
						if(nHitCount > 0 && nHitCount%2 == 1 ) 
						{
							bHits = false;
						}
						//break effects of the thrown object
						if(bPreCheese == false)
						{
							bBreakCheese = true;
							bHeadCheese = true;
						}
						if(bPreEgg == false)
						{
							bBreakEgg = true;
							bHeadEgg = true;
							nBreakEggInd = 0;	
							eggBreakCount =0;
						}
						
						if(bPreDyna == false)
						{
							bBreakDyna = true;
							nVC = 0;
							bSmoke = true;
						}
						
						mHitSound.start();//Hit sound
						
						
					}
					
					//BodyHit Coordinate
				else	if(nCenterX>=this.recBodyHit.left && nCenterX<=this.recBodyHit.right
							&& nCenterY>=this.recBodyHit.top && nCenterY<=this.recBodyHit.bottom)
					{
						// Body hit: as a head hit, but it scores 1 and leaves breakFrameInd and
						// bHits unchanged.
						bBodyHit = true;
						bHitDown = true;
						bDown = false;
						initX = nCenterX;
						initY = nCenterY;
						nCurrentTime = 0;

						nScore += 1;
						nHitCount = nHitCount + 1;
						//break effects of the thrown object
						if(bPreCheese == false)
						{
							bBreakCheese = true;
							bBodyCheese = true;
						}
						if(bPreEgg == false)
						{
							bBreakEgg = true;
							bBodyEgg = true;
							nBreakEggInd = 0;
							eggBreakCount =0;
						}
						
						if(bPreDyna == false)
						{
							bBreakDyna = true;
							nVC = 0;
							bSmoke = true;
						}
						
						mHitSound.start();//Hit sound
						
						
					}
					
					
					// Below the landing line, bFix stays set only for 15 < x < 25; e.g. x 20 keeps
					// it, while x 100 clears it and bStopObj.
					if(nCenterY > LastY)
					{
						bFix  = true;
						if(nCenterX <= 15|| nCenterX >= 25 )
						{bFix  = false;
						 bStopObj  =false;
						}
					}
				
					
					// Miss: the fall outlasted Const.nDownTime ticks, so the score returns to 0,
					// the item freezes where it is, and getRandom picks the next wind; the item
					// stays selected.
					if(nCurrentTime > Const.nDownTime)
					{	
						nScore = 0;
						
						nFlyStep = 0;
						nDelta = 0;
						rRotato = 0;
						nCurrentTime = 0;
						
						bArrow = false;
						bStopObj = true;
						nStop = 0;
						bDown = false;
						
						bHits = false;
						bFly= false;
						
						
						if(bPreDyna == false)
						{
							bBreakDyna = true;
							nVC = 0;
							bSmoke = true;
						}
						
						
						getRandom();
					}
				}
				 
				 // Drop after a hit with a fixed pull of 9 in integer arithmetic, e.g. t 4 gives 4
				 // * 9 * 4 / 2 = 72 px below the hit point.
				 if(bHitDown == true)
				{	

					Sy = nCurrentTime*9*nCurrentTime/2;
					nCenterY = initY + (int)(Sy);
					
					
					// Past height - 90 scaled px the throw ends with new wind; a selected group
					// item goes back to its slot and paper becomes selected, while a selected
					// pencil, paper or eraser stays selected.
					if(nCenterY > getHeight() - (int)(90* Global.g_rScaleY))
					{	
						nStop = 0;
						nFlyStep = 0;
						nDelta = 0;
						rRotato = 0;
						nCurrentTime = 0;
						bArrow = false;
						bStopObj = true;
						bFly= false;
						
						bHitDown = false;
						bBreakCheese = false;
						bBreakEgg = false;
						

						getRandom();
						
						if(bPreCheese == false)
						{
						bPreCheese =true;
						bPrePaper = false;
						}
						
						if(bPreDyna == false)
						{
						bPreDyna =true;
						bPrePaper = false;
						}
						
						if(bPreEgg == false)
						{
						bPreEgg =true;
						bPrePaper = false;
						}
						
						if(bPreCup == false)
						{
						bPreCup =true;
						bPrePaper = false;
						}
						
						if(bPreTak == false)
						{
						bPreTak =true;
						bPrePaper = false;
						}
					}

				}

			}
		
			
			/**
			 * Draws the selected item for this frame and, once 10 ms have passed since the last
			 * tick, advances the flight clock, frame index, shrink inset and egg break. Break
			 * effects are drawn first on the hit areas, then the item as stopped, flying or
			 * dropping, then the bFix break image on the item's rect.
			 */
			public void drawObjBitmaps(Canvas canvas, Drawable [] mDrawable, int nLimitInd)
	        {	
				 
				 CurrentFlyTime = System.currentTimeMillis();
				 //first Hit (Cheese////)
				 if(bBreakCheese == true)
				 {	
					 if(bHeadCheese == true)
					 {
					 mBreakCheese.setBounds(recHeadHit);	
					 mBreakCheese.draw(canvas);
					 }
					 
					  if(bBodyCheese == true)
					 {
					 mBreakCheese.setBounds(recBodyHit);	
					 mBreakCheese.draw(canvas);
					 }
				 }
				 
				 if(bBreakEgg == true)
				 {	
					 if(bHeadEgg == true)
					 {
					 mBreakEgg[nBreakEggInd].setBounds(recHeadHit);	
					 mBreakEgg[nBreakEggInd].draw(canvas);
					 }
					 
					  if(bBodyEgg == true)
					 {
					 mBreakEgg[nBreakEggInd].setBounds(recBodyHit);	
					 mBreakEgg[nBreakEggInd].draw(canvas);
					 }
				 }
				 
				 
				 // Stopped: the loop runs to completion within one call, drawing frame 1 in a 1 by
				 // 1 scaled rect at the center until nStop passes 5000; starting from nStop 0
				 // every path clears bFlyObj, so the next frame shows the item back at the launch
				 // spot.
				 if(bStopObj == true )
				 {
					 do
						{	
						recFlyObj.left = nCenterX;
						recFlyObj.top= nCenterY;
				   		recFlyObj.right = nCenterX + (int)(1* Global.g_rScaleX);
				   		recFlyObj.bottom = nCenterY + (int)(1* Global.g_rScaleY);
				     	mDrawable[1].setBounds(recFlyObj);
				     	mDrawable[1].draw(canvas);
				     	
				     	if(nStop == 5000)
						{
				     	bFlyObj = false;
				     	bFix = false;
						}
				     	
				     	if(nCenterX <= 15|| nCenterX >= getWidth()-25)
						{bFix  = false;
						bFlyObj = false ;
						nStop = 5000;
						}
				     	
				     	
				     	
				     	nStop = nStop +1;
						}
					 
					  while(nStop < 5001);
				 }
				 
				 else if(bStopObj == false && bHitDown != true && bBreakCheese != true && bBreakEgg != true)
				 {	
					 // Flying: the launch spot's size around the current center, inset by nFlyStep
					 // on every side.
					 recFlyObj.left = nCenterX - recPutObj.width()/2+nFlyStep;
					 recFlyObj.top= nCenterY - recPutObj.height()/2+nFlyStep;
					 recFlyObj.right = nCenterX + recPutObj.width()/2-nFlyStep;
					 recFlyObj.bottom = nCenterY + recPutObj.height()/2-nFlyStep;
					 mDrawable[nBmpInd].setBounds(recFlyObj);
					 mDrawable[nBmpInd].draw(canvas);
				 }
				 

      			 //temp Coordinate Object for animation
				 if(bHitDown == true && bBreakEgg != true)
				 {	
					 // Dropping after a hit: cheese plays break frames from breakFrameInd, 15
					 // through 19 and then alternating 18 and 19; other items show frame 3, and an
					 // egg mid-break shows only its break animation.
					 recFlyObj.left = nCenterX - recPutObj.width()/2+nFlyStep;
					 recFlyObj.top= nCenterY - recPutObj.height()/2+nFlyStep;
					 recFlyObj.right = nCenterX + recPutObj.width()/2-nFlyStep;
					 recFlyObj.bottom = nCenterY + recPutObj.height()/2-nFlyStep;
					 
					 if(bBreakCheese == true)
					 {
						 
					 mDrawable[breakFrameInd].setBounds(recFlyObj);
					 mDrawable[breakFrameInd].draw(canvas);	
					 breakFrameInd = breakFrameInd+1;
					 
					 if(breakFrameInd == 20)
					 breakFrameInd = breakFrameInd-2;
					 
					 }
					 else if(bBreakCheese != true )
					 {					 
					 mDrawable[3].setBounds(recFlyObj);
					 mDrawable[3].draw(canvas);	 }
					 
					 
					 
				 }
				 
				 // A fallen egg or cheese held by bFix shows its break image on the item's last
				 // rect.
				 if(bFix == true)
				 {
					 if(bPreEgg == false)
					 {
					 mBreakEgg[4].setBounds(recFlyObj);	 
					 mBreakEgg[4].draw(canvas);
					 }
					 if(bPreCheese == false)
					 {
					 mBreakCheese.setBounds(recFlyObj);	 
					 mBreakCheese.draw(canvas);
					 }
				 }
				 
				 

				 // One tick per call at most; GameFlyTime changes only here, so the first tick
				 // after a launch fires at once.
				 if (CurrentFlyTime - GameFlyTime >= 10)
			     {
					 // Each selected item grows the inset by 1 per tick, except eraser and egg,
					 // which grow only on even ticks; during the drop the increment is taken back,
					 // so the size holds.
					 if (bPrePencil == false)
					 {
					 nFlyStep = nFlyStep + 1;  
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
 
					 }
					 }
				 
					 if (bPrePaper == false )
					 {
					 nFlyStep = nFlyStep + 1;  
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
					 }
					 }				 
					 						 
				    if (bPreEraser == false && nCurrentTime > 0 && (nCurrentTime) % 2 == 0)
				    {
				    nFlyStep = nFlyStep + 1;  
					   	 if(bHitDown == true)//Only Hit Down
						 {
					   	 nFlyStep = nFlyStep - 1;
						 }
				   }
                                        
					 if (bPreCup == false)
					 {
					 nFlyStep = nFlyStep + 1;  
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
					 }
					 }
					 
					 
					 
					 if (bPreTak == false)
					 {
					 nFlyStep = nFlyStep + 1;  
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
					 }
					 }
					 
					 if (bPreCheese == false)
					 {
					 nFlyStep = nFlyStep + 1; 
					 
					//Animation for Cheese
					 if(nBmpInd > nLimitInd)
					 {
					 nBmpInd =  nBmpInd - 2;	
					 }
					 
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
					 }
					 }
					 
					 if (bPreDyna == false)
					 {
					 nFlyStep = nFlyStep + 1;  
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
					 }
					 }
					 
                     if (bPreEgg == false && nCurrentTime > 0 && (nCurrentTime) % 2 == 0)
                     {

                     nFlyStep = nFlyStep + 1; 	
					
				   	 if(bHitDown == true)//Only Hit Down
					 {
				   	 nFlyStep = nFlyStep - 1;
					 }
				   }
				    
	
					 nDelta = nDelta +1;
					 
					//Animation for egg break
					 if(bBreakEgg == true)
					 {
						// Egg break frames 0 to 5, then ten ticks on frame 5 before bBreakEgg
						// clears, fifteen ticks after the hit.
						nBreakEggInd++;
						if(nBreakEggInd == 6)
						{
							nBreakEggInd --;
							eggBreakCount = eggBreakCount +1;
							if(eggBreakCount == 10) 
							bBreakEgg = false;
						}
					 }
					 //frame animation
					 
					 nBmpInd = nBmpInd +1;
					 // Wraps after the array's last index, e.g. the pencil cycles 0 to 7.
					 if(nBmpInd > nLimitInd)
					 {
					 nBmpInd =  0;	
					 }
					//error handling
					 if(nBmpInd < 0)
					 nBmpInd =  0;	
					 // The flight clock counts ticks, not frames.
					 nCurrentTime = nCurrentTime + 1;  
					 GameFlyTime  = CurrentFlyTime;
			     }
			}
			
			/**
			 * Scales the whole bitmap into the given rect under the canvas's current rotation,
			 * using mPaint's filtering.
			 */
			public void drawArrowBitmaps(Canvas canvas, Bitmap bmp, int nLeft, int nTop, int nWidth, int nHeight)
			{
				recArrow.left   = nLeft;
				recArrow.top    = nTop;
				recArrow.right  = nLeft + nWidth;
				recArrow.bottom = nTop + nHeight;
				canvas.drawBitmap(bmp, null, recArrow, mPaint);
			}
			
			/**
			 * Splits the wind value into whole and hundredths parts, e.g. 1.5 gives n 150, nT 1
			 * and fraction 50, printed "  1.50" in green beside the fan arrow.
			 */
			public void drawWindV()
			{
				 int n  = (int)(Global.rWindV*100);
				 int nT = n/100;//int
				 n = n%100; //float
				 txtPrint.nColor = Color.rgb(69, 224, 07);
				 txtPrint.mFontSize = 20;
				 
				 txtPrint.mTextPos.x =  getWidth()/2-(int)(30* Global.g_rScaleX) ;
				 txtPrint.mTextPos.y =  getHeight()  -(int)(35* Global.g_rScaleY);
				 txtPrint.mText = String.format(  "  %d." + "%02d", nT, n);
				
				// A zero fraction is printed as two zeros, "  2.00", as "%02d" above does too.
				if(n==0)
				{
					txtPrint.mText = String.format(  "  %d." + "%d"+"%d", nT, n, n);
				}
			}
			
			
			
			
			/**
			 * Picks the next wind: nDirect 0 to 4 plus a fraction gives the shown value in [0, 5),
			 * and only afterwards is nDirect raised from 0 to 1, so a shown 0.xx still drifts with
			 * strength 1. nDirt turns from 0 or -1 into 1 here, and the next release sets it again
			 * from the fans.
			 */
			public void getRandom()
			{
				//Give Random No for next
				nDirect = mRandom.nextInt(5);
				rDirect = mRandom.nextFloat();
			Global.rWindV = nDirect + rDirect;
			
			
			//init for error handling
			if(nDirt <=0)  nDirt = 1;
			if(nDirect <=0)  nDirect = 1;
			if(rDirect <=0)  rDirect = 1;
			
			// Fan choice uses the raised nDirect: 2 and 4 pick the left fan, 1 and 3 the right, so
			// the right fan comes up for three of the five draws.
			if(nDirect%2 == 0)
			{
				bLeftFan = true;
				bRightFan= false;
			}
			
			else if(nDirect%2 == 1)
			{
				bLeftFan = false;
				bRightFan= true;
			}
			}
			
			
			
        }
}
