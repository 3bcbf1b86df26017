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
	 * color is passed directly to Paint.setColor, so it must be an ARGB colour value.
	 */
	public TextPrint(int x, int y , String text, int fontSize, int color) 
	{
		mTextPos = new PointF(x, y);
		
		mText = text;
		mFontSize = fontSize;
		
		nColor = color;
	}
	
	public void printText(Canvas c)
	{
		// A new Paint is built on every call.
		Paint painter = new Paint();
		
		painter.setStrokeWidth(3);
		// With CENTER alignment, x is the horizontal middle of the text.
		painter.setTextAlign( Paint.Align.CENTER);
		painter.setColor(nColor);
		painter.setFakeBoldText(true);
		painter.setTextSize(mFontSize);
		painter.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
		
		// y is the top of the text, drawText expects the baseline
		c.drawText(mText, mTextPos.x, mTextPos.y + painter.getTextSize(), painter);
	}
}
