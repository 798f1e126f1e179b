/*
 * Recreates the activity after two moves, as a rotation does, and checks that the new board has
 * the old position, scroll, sprite offset, path and remaining steps, that the old screen's clock
 * and blinking stop, and that no dialog opens.
 */
package com.zenvovan.aif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RotationTest extends GameTestBase {
	@Test
	public void rotationBringsBackPositionScrollPathAndRemainingSteps() throws Exception {
		start();
		rollExactly(3);
		move("Up");
		move("Left");
		GameCanvas board = board();
		// The number of dialogs shown so far, to prove the recreation opens none.
		int shown = ShadowDialog.getShownDialogs().size();

		GameActivity before = activity;
		controller.recreate();
		activity = controller.get();
		idle();
		// the old screen's clock and blinking stop with it
		TextView time = (TextView) before.findViewById(R.id.textViewCountDownTime);
		TextView dice = (TextView) before.findViewById(R.id.textViewDice);
		String tick = time.getText().toString();
		// Two seconds on the main looper's clock leave the old screen's timer where it was.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(tick, time.getText().toString());
		// After a second for the threads to notice, the old steps label keeps one colour for 2.5
		// s.
		run(1100);
		assertEquals(1, colours(dice).size());
		GameCanvas after = board();
		// Up then Left from 5/5 ends on 4/4, with 3 - 2 = 1 step left.
		assertEquals(4, after.getUPDOWN());
		assertEquals(4, after.getLEFTRIGHT());
		assertEquals(board.getCanvasX(), after.getCanvasX());
		assertEquals(board.getCanvasY(), after.getCanvasY());
		assertEquals(board.getTRACKX(), after.getTRACKX());
		assertEquals(board.getTRACKY(), after.getTRACKY());
		assertEquals("1/6", label(R.id.textViewDice));
		// 4/5 (odd: step_X 5, step_Y 4) and 4/4 (even: step_X 4, step_Y 5) stay marked
		assertEquals(3, after.getTrace_y()[4][5]);
		assertEquals(3, after.getTrace_x()[5][4]);
		assertEquals("no dialog opens", shown, ShadowDialog.getShownDialogs().size());

		// Right from 4/4 goes back onto 4/5, the path's last cell, so the move is undone, the step
		// given back and 4/4's mark cleared.
		move("Right");
		assertEquals("the path came back: a step back is undone", "2/6", label(R.id.textViewDice));
		assertEquals(0, after.getTrace_x()[5][4]);
	}
}
