/*
 * Checks the player's moves with the Up, Down, Left and Right buttons: each spends a step, marks
 * its cell in the path and scrolls the board or walks the sprite. Stepping back onto the path
 * undoes a move, and moves off the 0..10 board or with no steps left do nothing.
 */
package com.zenvovan.aif;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoveTest extends GameTestBase {
	@Test
	public void moveSpendsAStepMarksItScrollsAndAStepBackUndoesIt() throws Exception {
		start();
		rollExactly(3);
		GameCanvas board = board();
		long x = board.getCanvasX();
		long y = board.getCanvasY();
		press("Up");
		// Left comes while Up still animates and is ignored, so LEFTRIGHT stays 5.
		press("Left");
		assertEquals("no move while the last one animates", 5, board.getLEFTRIGHT());
		run(450);
		assertEquals(4, board.getUPDOWN());
		assertEquals("2/6", label(R.id.textViewDice));
		// cell 4/5 is odd: step_X (4 + 5 + 1) / 2 = 5, step_Y 5 - 5 + 4 = 4
		assertEquals(3, board.getTrace_y()[4][5]);
		// Away from the edge the board scrolls half a tile each way and the sprite stays at its
		// home spot.
		assertEquals(x - board.getTilewidth() / 2, board.getCanvasX());
		assertEquals(y - board.getTileHeight() / 2, board.getCanvasY());
		assertEquals(0, board.getTRACKX());

		// Down goes back onto 5/5, the path's last cell, so the step is given back, its mark
		// cleared and the scroll restored.
		move("Down");
		assertEquals(5, board.getUPDOWN());
		assertEquals("3/6", label(R.id.textViewDice));
		assertEquals(0, board.getTrace_y()[4][5]);
		assertEquals(x, board.getCanvasX());
		assertEquals(y, board.getCanvasY());
	}

	@Test
	public void atTheBoardsEdgeTheSpriteWalksAndWalksBack() throws Exception {
		start();
		rollExactly(3);
		GameCanvas board = board();
		board.setUPDOWN(1);
		board.setLEFTRIGHT(0);
		long x = board.getCanvasX();
		move("Up");
		assertEquals(0, board.getUPDOWN());
		assertEquals(x, board.getCanvasX());
		// Near the board's edge the board doesn't scroll; the sprite walks half a tile away from
		// its home spot instead.
		assertEquals(board.getTilewidth() / 2, board.getTRACKX());
		assertEquals(board.getTileHeight() / 2, board.getTRACKY());
		move("Down");
		assertEquals(0, board.getTRACKX());
		assertEquals(0, board.getTRACKY());
	}

	@Test
	public void noMovePastTheBoardOrWithNoStepsLeft() throws Exception {
		start();
		rollExactly(2);
		GameCanvas board = board();
		board.setUPDOWN(0);
		board.setLEFTRIGHT(0);
		// At 0/0 Up and Left would leave the board, as Down and Right would at 10/10, and none of
		// them spends a step.
		press("Up");
		press("Left");
		board.setUPDOWN(10);
		board.setLEFTRIGHT(10);
		press("Down");
		press("Right");
		assertEquals(10, board.getUPDOWN());
		assertEquals(10, board.getLEFTRIGHT());
		assertEquals("2/6", label(R.id.textViewDice));

		move("Up");
		move("Up");
		assertEquals("0/6", label(R.id.textViewDice));
		// Two Ups used both steps, so Left changes nothing.
		press("Left");
		assertEquals(8, board.getUPDOWN());
		assertEquals(10, board.getLEFTRIGHT());
	}
}
