/*
 * Draws one RollDiceCanvas into a 200 x 100 bitmap with frame 3 chosen, and compares the pixels
 * with the dice sheet of ten frames side by side.
 */
package com.zenvovan.aif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RollDiceCanvasTest {
	@Test
	public void drawsTheChosenFrameCentred() {
		RollDiceCanvas view = new RollDiceCanvas(RuntimeEnvironment.getApplication(), null);
		view.layout(0, 0, 200, 100);
		view.setPosition_X(3);
		Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		Bitmap sheet = BitmapFactory.decodeResource(view.getResources(), R.drawable.diceanimationx);
		// Each frame is a tenth of the sheet's width; the pixel checks take frames as square,
		// sampling at frame / 2 down.
		int frame = sheet.getWidth() / 10;
		int centre = bitmap.getPixel(100, 50);
		// The view's centre pixel is frame 3's centre pixel and differs from the other nine
		// frames' centres, so only frame 3 can be drawn there.
		assertEquals(sheet.getPixel(3 * frame + frame / 2, frame / 2), centre);
		for (int other = 0; other < 10; other++) {
			if (other != 3) {
				assertNotEquals(sheet.getPixel(other * frame + frame / 2, frame / 2), centre);
			}
		}
		// the frame fills the centre and no more: one frame's width either side is left blank
		assertEquals(0, bitmap.getPixel(100 - frame, 50));
		assertEquals(0, bitmap.getPixel(100 + frame, 50));
	}
}
