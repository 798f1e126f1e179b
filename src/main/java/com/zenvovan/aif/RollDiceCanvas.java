/*
 * Draws one frame of a horizontal dice sprite sheet, centered at its source size in the view.
 * Callers choose the frame through setPosition_X, and onDraw reads only that index.
 */
package com.zenvovan.aif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class	RollDiceCanvas	extends	View
{
	Bitmap	bitmapDice	=	BitmapFactory.decodeResource(getResources(), R.drawable.diceanimationx);
	
	private	int	position_X;
	
	public	RollDiceCanvas(Context	context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	 @Override
     protected void onDraw(Canvas	canvas)
	 {
       super.onDraw(canvas);
      
        Paint	paint=new	Paint();
       
       // the sprite sheet holds 10 frames side by side
       int		width	=	bitmapDice.getWidth()/10;
       int		height	=	bitmapDice.getHeight();
     
       // Frame n spans x from n*width to n*width+width; for example, a 1000-pixel sheet gives a
       // width of 100, so frame 3 covers 300 to 400.
       Rect	src	=	new	Rect(position_X*width, 0, position_X*width+width, height);

       
      // Subtracting width/2 from width keeps the box exactly width wide even when width is odd.
      Rect	dst	=	new	Rect(canvas.getWidth()/2-width/2, canvas.getHeight()/2-height/2,canvas.getWidth()/2+width-width/2,canvas.getHeight()/2+height-height/2);
       
    	   canvas.drawBitmap(bitmapDice, src, dst,paint);
     }

	public int getPosition_X() {
		return position_X;
	}

	public void setPosition_X(int position_X) {
		this.position_X = position_X;
	}

	
}
