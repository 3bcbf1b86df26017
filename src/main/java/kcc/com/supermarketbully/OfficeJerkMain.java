/*
 * Runs the game screen: on creation it computes screen scale factors into Global, inflates the
 * layout holding the game view, takes that view's thread and puts it in its first start state.
 * When the activity stops it silences the view and stops the thread, and the other lifecycle
 * callbacks only defer to the superclass, so nothing here starts them again. It also builds three
 * dialogs by id. The first one's Yes clears the view's left and right box flags. The score popup
 * shows the best and current scores, and its Clear opens a confirmation whose Yes zeroes both
 * scores.
 */
package kcc.com.supermarketbully;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.w3c.dom.Text;

public class OfficeJerkMain extends Activity 
{
	private OfficeJerkView mOfficeJerkView;
	private TextView mTxtView1;
	private TextView mTxtView2;
	
	public static ProgressBar mProg;	
	public static Text mText1;
	public static String strTxt1 ="";
	public static String strTxt2 ="";
	
	private OfficeJerkView.OfficeJerkThread mOfficeJerkThread;
	
	/**
	 * Assigned in onCreate before any dialog can open, because every dialog inflates its layout
	 * through this reference.
	 */
	public static OfficeJerkMain mOfficeJerkMain;
	
    /**
     * Ids passed to showDialog; onCreateDialog switches on them to choose which dialog to build.
     */
    public static final int DIALOG_NAME = 0;
    public static final int DIALOG_NEW = 1;
    public static final int DIALOG_SCORE = 2;
    
    
    
    @Override
    protected void onStop() 
    {
    	// Only stops the sound and the thread; onRestart, onStart and onResume do not restart
    	// them.
    	mOfficeJerkView.StopSound();
    	mOfficeJerkThread.stop();
    	super.onStop();
    }
    
    @Override
    protected void onRestart()
    {
    	super.onRestart();
    }
    
    @Override
    protected void onResume()
    {
    	super.onResume();
    }
    
    @Override
    protected void onStart()
    {
    	super.onStart();
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Runs before the layout is inflated, so Global's scale factors are set before the game
        // view is created.
        getResolution();
        
        // Android requires this call before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mOfficeJerkMain = this;
        setContentView(R.layout.main);
        mProg = findViewById(R.id.ProgressBar01);
        // The progress bar starts hidden.
        mProg.setVisibility(ProgressBar.INVISIBLE);
		setProgressBarVisibility(false);
		
		mOfficeJerkView = findViewById(R.id.OfficeJerk);
		// Kept so that onStop can stop the same thread the view runs.
		mOfficeJerkThread = mOfficeJerkView.getThread();
		
		// Selects the game's first state before anything is drawn.
		mOfficeJerkThread.setGameState(OfficeJerkView.OfficeJerkThread.STATE_START1);
   }

    /**
     * Example: a 720 by 1280 screen gives scale X = 720 / 320 = 2.25 and scale Y = 1280 / 480 ≈
     * 2.667. The float cast matters, because integer division would turn 720 / 320 into 2.
     */
    private void getResolution() 
    {
    	DisplayMetrics displaysMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
		int nWidth = displaysMetrics.widthPixels;
		int nHeight = displaysMetrics.heightPixels;

		Global.g_rScaleX = nWidth / (float) Const.WINDOWS_WIDTH;
		Global.g_rScaleY = nHeight / (float) Const.WINDOWS_HEIGHT;
	}

	/**
	 * Dialogs are built once per id and then reused by showDialog; the score popup is removed
	 * before each opening, so the score text set below reflects the values of that opening.
	 */
	@Override
    public Dialog onCreateDialog(int id) 
    {
	    // Stays null for any id the switch does not match, and that null is returned.
	    Dialog dialog = null;
	    
	    switch (id) 
	    {
		    case DIALOG_NAME:
		    	View Name_Edit = LayoutInflater.from(mOfficeJerkMain).inflate(R.layout.name, null);
		    	dialog = new AlertDialog.Builder(OfficeJerkMain.this)
		    	.setView(Name_Edit)
				.setPositiveButton("No",  new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
					}
				}) 
				.setNegativeButton("Yes",  new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Each side is cleared only when both of its flags are set; for example,
						// bLBox true with bFlagLBox false leaves the left side untouched.
						if( OfficeJerkView.bLBox && OfficeJerkView.bFlagLBox)
						{
							OfficeJerkView.bLBox = false;
							OfficeJerkView.bFlagLBox = false;
						}
						if( OfficeJerkView.bRBox && OfficeJerkView.bFlagRBox)
						{
							OfficeJerkView.bRBox = false;
							OfficeJerkView.bFlagRBox = false;
						}
					}
				}).create();
				break;
			case DIALOG_NEW:
				View Score_View = LayoutInflater.from(mOfficeJerkMain).inflate(R.layout.newscore, null);
				
				// Best and current scores are read here; onTouch removes this dialog before each
				// opening, so it is created, and the scores read, every time it is shown.
				strTxt1 = Integer.toString(Const.nBest);
				strTxt2 = Integer.toString(OfficeJerkView.nScore);
				
				mTxtView1 = Score_View.findViewById(R.id.TextView03);
				mTxtView1.setText( strTxt1);
				mTxtView2 = Score_View.findViewById(R.id.TextView05);
				mTxtView2.setText( strTxt2);
				dialog = new AlertDialog.Builder(OfficeJerkMain.this)
		    	.setView(Score_View)
				.setPositiveButton("Close",  new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
					}
				}) 
				.setNegativeButton("Clear",  new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Opens the confirmation dialog, which is built once by the DIALOG_SCORE
						// case and then reused.
						showDialog(DIALOG_SCORE);
					}
				}).create();
				
				break;
			case DIALOG_SCORE:
				View Sure_View = LayoutInflater.from(mOfficeJerkMain).inflate(R.layout.sure, null);
				dialog = new AlertDialog.Builder(OfficeJerkMain.this)
		    	.setView(Sure_View)
				.setPositiveButton("No",  new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
					}
				}) 
				.setNegativeButton("Yes",  new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Zeroes the current score and the stored best, so the next score popup
						// shows 0 and 0.
						OfficeJerkView.nScore = 0;
						Const.nBest = 0;
					}
				}).create();
				break;
	    }
	    
	    return dialog;
	}
}
