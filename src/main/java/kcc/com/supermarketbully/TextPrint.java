package kcc.com.supermarketbully;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

public class TextPrint
{
	public PointF mTextPos;
	public int nColor;
	public String mText;
	public int mFontSize;
	
	/**
	 * ClrIdx is passed directly to Paint.setColor, so it must be an ARGB colour value.
	 */
	public TextPrint(int x, int y , String text, int fontSize, int ClrIdx) 
	{
		mTextPos = new PointF(x, y);
		
		mText = text;
		mFontSize = fontSize;
		
		nColor = ClrIdx;
	}
	
	public void printText(Canvas c)
	{
		// A new Paint is built on every call.
		Paint mPainter = new Paint();
		
		mPainter.setStrokeWidth(3);
		// With CENTER alignment, x is the horizontal middle of the text.
		mPainter.setTextAlign( Paint.Align.CENTER);
		mPainter.setColor(nColor);
		mPainter.setFakeBoldText(true);
		mPainter.setTextSize(mFontSize);
		mPainter.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
		
		// y is the top of the text, drawText expects the baseline
		c.drawText(mText, mTextPos.x, mTextPos.y + mPainter.getTextSize(), mPainter);
	}
}
