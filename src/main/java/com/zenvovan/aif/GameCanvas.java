package com.zenvovan.aif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.zenvovan.aif.util.Constants;

/**
 * The isometric board. The player stands on one of 11 x 11 positions, UPDOWN and LEFTRIGHT each
 * 0..10. Position (u, l) lies (u + l) x tile width / 2 across and (u - l) x tile height / 2 down
 * from the board's left corner, so UPDOWN - 1 goes up-left on the screen and LEFTRIGHT - 1
 * down-left. The cells are kept in grids indexed [step_Y][step_X] as GameActivity.stepChecker
 * computes them: even cells (u + l even) in trace_x, tilemapUP and starPiont_X, odd ones in trace_y
 * and tilemapDOWN.
 */
public class GameCanvas extends View {
	// Three tile frames side by side: plain, path, collected.
	Bitmap bitmapTiles = BitmapFactory.decodeResource(getResources(), R.drawable.tilesimagesnew);
	// 16 sprite frames, 4 a row: rows down, left, right and up, as spriteSequence counts them.
	Bitmap bitmapSprite = BitmapFactory.decodeResource(getResources(), R.drawable.mansprite);
	Bitmap bitmapStar = BitmapFactory.decodeResource(getResources(), R.drawable.staricon);

	private int UPDOWN = 5;
	private int LEFTRIGHT = 5;
	/**
	 * Scroll of the board; 0/0 shows the start cell at the centre of the view.
	 */
	private long canvasX;
	private long canvasY;
	/**
	 * The sprite's offset back from its home spot, the centre of the view.
	 */
	private int TRACKX;
	private int TRACKY;
	private int spriteSequence;
	private int[][] trace_x = new int[11][11];
	private int[][] trace_y = new int[11][11];
	private int[][] tilemapUP = new int[11][11];
	private int[][] tilemapDOWN = new int[11][11];
	private int[][] starPiont_X = new int[11][11];

	public GameCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stars on four even cells, four moves from the start cell [5][5].
		starPiont_X[5][3] = 6;
		starPiont_X[5][7] = 6;
		starPiont_X[3][5] = 6;
		starPiont_X[7][5] = 6;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		int tileWidth = getTilewidth();
		int tileHeight = getTileHeight();
		// Screen point of position 0/0, so that the start position 5/5 lies at the centre.
		long left = getWidth() / 2 - 5 * tileWidth - canvasX;
		long top = getHeight() / 2 - canvasY;
		for (int u = 0; u <= 10; u++) {
			for (int l = 0; l <= 10; l++) {
				int x = (int) (left + (u + l) * tileWidth / 2);
				int y = (int) (top + (u - l) * tileHeight / 2);
				int frame;
				boolean isStar = false;
				if ((u + l) % 2 == 0) {
					int stepX = (u + l) / 2;
					int stepY = stepX - l + 5;
					frame = trace_x[stepY][stepX] == 3 ? 1 : tilemapUP[stepY][stepX] == 4 ? 2 : 0;
					isStar = starPiont_X[stepY][stepX] == 6;
				} else {
					int stepX = (u + l + 1) / 2;
					int stepY = stepX - l + 4;
					frame = trace_y[stepY][stepX] == 3 ? 1 : tilemapDOWN[stepY][stepX] == 4 ? 2 : 0;
				}
				Rect src = new Rect(frame * tileWidth, 0, frame * tileWidth + tileWidth, tileHeight);
				canvas.drawBitmap(bitmapTiles, src, new Rect(x - tileWidth / 2, y - tileHeight / 2, x + tileWidth / 2, y + tileHeight / 2), paint);
				if (isStar) {
					canvas.drawBitmap(bitmapStar, x - bitmapStar.getWidth() / 2, y - bitmapStar.getHeight() / 2, paint);
				}
			}
		}
		int spriteWidth = bitmapSprite.getWidth() / 4;
		int spriteHeight = bitmapSprite.getHeight() / 4;
		// A move can leave the sequence at base + 4 for a moment; it wraps to a frame of the sheet.
		int frame = spriteSequence % 16;
		Rect src = new Rect(frame % 4 * spriteWidth, frame / 4 * spriteHeight, frame % 4 * spriteWidth + spriteWidth, frame / 4 * spriteHeight + spriteHeight);
		// The sprite's feet stand on the centre of its cell.
		int x = getWidth() / 2 - TRACKX;
		int y = getHeight() / 2 - TRACKY;
		canvas.drawBitmap(bitmapSprite, src, new Rect(x - spriteWidth / 2, y - spriteHeight, x + spriteWidth / 2, y), paint);
	}

	/**
	 * Ends a turn: clears its path marks; collected cells and the stars left stay.
	 */
	public void initTilemap() {
		trace_x = new int[11][11];
		trace_y = new int[11][11];
	}

	// The cells outlive a rotation with the view's own state; GameActivity restores the rest.
	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("super", super.onSaveInstanceState());
		bundle.putSerializable("grids", new int[][][] { trace_x, trace_y, tilemapUP, tilemapDOWN, starPiont_X });
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		Bundle bundle = (Bundle) state;
		super.onRestoreInstanceState(bundle.getParcelable("super"));
		int[][][] grids = (int[][][]) bundle.getSerializable("grids");
		trace_x = grids[0];
		trace_y = grids[1];
		tilemapUP = grids[2];
		tilemapDOWN = grids[3];
		starPiont_X = grids[4];
	}

	/**
	 * The player's place on the board scaled to the screen size in Constants: across grows with
	 * UPDOWN + LEFTRIGHT, down with UPDOWN - LEFTRIGHT. GameActivity's moves test it for room to
	 * scroll.
	 */
	public long getExtrmWIDTH() {
		return (UPDOWN + LEFTRIGHT) * Constants.width / 20;
	}

	public long getExtrmHEIGHT() {
		return (UPDOWN - LEFTRIGHT + 10) * Constants.height / 20;
	}

	public int getTilewidth() {
		return bitmapTiles.getWidth() / 3;
	}

	public int getTileHeight() {
		return bitmapTiles.getHeight();
	}

	public int getUPDOWN() {
		return UPDOWN;
	}

	public void setUPDOWN(int UPDOWN) {
		this.UPDOWN = UPDOWN;
	}

	public int getLEFTRIGHT() {
		return LEFTRIGHT;
	}

	public void setLEFTRIGHT(int LEFTRIGHT) {
		this.LEFTRIGHT = LEFTRIGHT;
	}

	public long getCanvasX() {
		return canvasX;
	}

	public void setCanvasX(long canvasX) {
		this.canvasX = canvasX;
	}

	public long getCanvasY() {
		return canvasY;
	}

	public void setCanvasY(long canvasY) {
		this.canvasY = canvasY;
	}

	public int getTRACKX() {
		return TRACKX;
	}

	public void setTRACKX(int TRACKX) {
		this.TRACKX = TRACKX;
	}

	public int getTRACKY() {
		return TRACKY;
	}

	public void setTRACKY(int TRACKY) {
		this.TRACKY = TRACKY;
	}

	public int getSpriteSequence() {
		return spriteSequence;
	}

	public void setSpriteSequence(int spriteSequence) {
		this.spriteSequence = spriteSequence;
	}

	public int[][] getTrace_x() {
		return trace_x;
	}

	public void setTrace_x(int[][] trace_x) {
		this.trace_x = trace_x;
	}

	public int[][] getTrace_y() {
		return trace_y;
	}

	public void setTrace_y(int[][] trace_y) {
		this.trace_y = trace_y;
	}

	public int[][] getTilemapUP() {
		return tilemapUP;
	}

	public void setTilemapUP(int[][] tilemapUP) {
		this.tilemapUP = tilemapUP;
	}

	public int[][] getTilemapDOWN() {
		return tilemapDOWN;
	}

	public void setTilemapDOWN(int[][] tilemapDOWN) {
		this.tilemapDOWN = tilemapDOWN;
	}

	public int[][] getStarPiont_X() {
		return starPiont_X;
	}

	public void setStarPiont_X(int[][] starPiont_X) {
		this.starPiont_X = starPiont_X;
	}
}
