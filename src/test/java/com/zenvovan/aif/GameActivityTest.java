/*
 * Plays GameActivity through its own screens and dialogs, each test starting from the starting
 * values GameTestBase sets before it. The tests cover the opening screen, the assets screen, the
 * two ways of rolling the dice, the end of the game when cash runs out, and the back key's close
 * question. Labels are read as the user sees them, and money is checked in Constants.
 */
package com.zenvovan.aif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvovan.aif.util.Constants;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameActivityTest extends GameTestBase {
	@Test
	public void startShowsTheBoardLabelsTimerAndBlinkingSteps() throws Exception {
		start();
		assertTrue(activity.findViewById(R.id.gameScreen1) instanceof GameCanvas);
		// The labels show the starting values: cash 10000 and bank 500 as they are, liability 12
		// as 1200, so one unit of liability reads as Rs. 100.
		assertEquals("CH Rs. 10000", label(R.id.textViewCashinHand));
		assertEquals("BK Rs. 500", label(R.id.textViewCashinBank));
		assertEquals("LB Rs. 1200", label(R.id.textViewLiabilities));
		assertEquals("6/6", label(R.id.textViewDice));
		// the dice dialog, and the assets screen on top of it
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The assets screen opens last, over the dice dialog, so it is the newest shown dialog and
		// the dice dialog the one before it.
		assertSame(dialogWith(R.id.diceLayout), shown.get(shown.size() - 2));
		assertSame(dialogWith(R.id.buttonAseetDetails), shown.get(shown.size() - 1));

		assertEquals("Time : 0:0:1", label(R.id.textViewCountDownTime));
		// idleFor moves the main looper's clock, so one second later the timer reads one second
		// more: 0:0:1 becomes 0:0:2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Time : 0:0:2", label(R.id.textViewCountDownTime));

		TextView dice = (TextView) activity.findViewById(R.id.textViewDice);
		// Over the 2.5 s that colours watches, the steps label shows both white and black, so it
		// blinks.
		assertEquals(new HashSet<Integer>(Arrays.asList(Color.WHITE, Color.BLACK)), colours(dice));
	}

	@Test
	public void assetsScreenShowsTheFiguresAndItsButtonRefreshesTheLabels() {
		// Set before start, so the assets screen shows 7 as Rs. 700.
		Constants.totalLiability = 7;
		start();
		Dialog assets = dialogWith(R.id.buttonAseetDetails);
		assertEquals("Rs. 10000", text(assets, R.id.textViewCashInHand));
		assertEquals("Rs. 50000", text(assets, R.id.textViewAssets));
		assertEquals("Rs. 700", text(assets, R.id.textViewTotalLiabilities));
		assertEquals("Rs. 500", text(assets, R.id.textViewTotalInBank));

		Constants.totalinBank = 900;
		// The screen's button closes it and puts the new bank figure, 900, on the game screen's
		// label.
		tap(assets, R.id.buttonAseetDetails);
		assertFalse(assets.isShowing());
		assertEquals("BK Rs. 900", label(R.id.textViewCashinBank));
		press("Assets");
		assertEquals("Rs. 900", text(dialogWith(R.id.buttonAseetDetails), R.id.textViewTotalInBank));
	}

	@Test
	public void rollSpinsTheDiceAndTheSettledDiceStartsTheTurn() throws Exception {
		start();
		Dialog dice = dialogWith(R.id.diceLayout);
		ImageView image = (ImageView) dice.findViewById(R.id.imageDice);
		tap(dice, R.id.imageRollDice);
		assertEquals(View.GONE, dice.findViewById(R.id.imageRollDice).getVisibility());
		assertEquals(View.VISIBLE, image.getVisibility());
		// 200 ms of real time lets the spin's thread change the picture to one of the spin frames.
		run(200);
		int spin = shadowOf(image.getDrawable()).getCreatedFromResId();
		assertTrue(spin >= R.drawable.dice00 && spin <= R.drawable.dice19);
		tap(dice, R.id.diceLayout);
		assertTrue("a tap before the spin ends is ignored", dice.isShowing());

		// Taps every 100 ms until the spin has settled and a tap closes the dialog; 100 tries
		// bound the wait to about 10 s.
		for (int wait = 0; wait < 100 && dice.isShowing(); wait++) {
			run(100);
			tap(dice, R.id.diceLayout);
		}
		assertFalse(dice.isShowing());
		int face = shadowOf(image.getDrawable()).getCreatedFromResId();
		assertTrue(face >= R.drawable.d00 && face <= R.drawable.d05);
		// The face picture gives the steps: d00 is 1 step, so d02, for example, gives 3.
		assertEquals(face - R.drawable.d00 + 1, steps());
		// The first roll takes 100 from cash, 10000 to 9900, and one unit of liability, 12 to 11,
		// shown as 1100.
		assertEquals(9900, Constants.totalCashinHand);
		assertEquals("LB Rs. 1100", label(R.id.textViewLiabilities));
		assertNotNull(message("Liability Paid. 1/12"));
	}

	@Test
	public void backInTheDiceDialogRollsAtOnceAndEveryEleventhRollPaysInterest() throws Exception {
		start();
		for (int roll = 1; roll <= 11; roll++) {
			Dialog dice = dialogWith(R.id.diceLayout);
			back(dice);
			assertFalse(dice.isShowing());
			assertTrue(steps() >= 1 && steps() <= 6);
			// The bank stays at 500 for ten rolls and the eleventh adds 50.
			assertEquals(roll == 11 ? "BK Rs. 550" : "BK Rs. 500", label(R.id.textViewCashinBank));
			// Recreating the activity midway checks that the count of rolls survives rotation, or
			// the eleventh roll would not pay.
			if (roll == 5) { // rotation keeps the count of rolls
				controller.recreate();
				activity = controller.get();
			}
			activity.rollDice();
		}
		// Each of the 11 rolls paid 100: 10000 - 1100 = 8900, and liability fell from 12 to 1,
		// shown as 100.
		assertEquals(10000 - 11 * 100, Constants.totalCashinHand);
		assertEquals("LB Rs. 100", label(R.id.textViewLiabilities));

		// back while the dice spin ends that spin, so the next one runs in full
		Dialog dice = dialogWith(R.id.diceLayout);
		tap(dice, R.id.imageRollDice);
		back(dice);
		// Three seconds let the spin that back ended run out before the next roll starts.
		run(3000);
		activity.rollDice();
		dice = dialogWith(R.id.diceLayout);
		tap(dice, R.id.imageRollDice);
		tap(dice, R.id.diceLayout);
		assertTrue("a tap before the spin ends is ignored", dice.isShowing());
	}

	@Test
	public void gameEndsWhenCashInHandRunsOut() {
		start();
		Constants.totalCashinHand = 0;
		activity.rollDice();
		// With no cash in hand the roll opens the Save Score question, not the deposit offer.
		Dialog over = dialogReading(R.id.yesNoTitle, "Save Score");
		assertNull(dialogReading(R.id.yesNoTitle, "Deposite Money"));
		tap(over, R.id.yesNoYES);
		assertTrue(activity.isFinishing());

		start();
		activity.rollDice();
		tap(dialogReading(R.id.yesNoTitle, "Save Score"), R.id.yesNoNO);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyAsksToCloseAndYesSetsStartingValues() {
		start();
		// A full down and up of the back key goes through the activity's key handling.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse("the back key only asks", activity.isFinishing());
		tap(dialogReading(R.id.yesNoTitle, "Close Game!"), R.id.yesNoNO);
		assertFalse(activity.isFinishing());
		assertNull(dialogReading(R.id.yesNoTitle, "Close Game!"));

		// Odd values, so that Yes must set every one of them back.
		Constants.totalAssets = 1;
		Constants.totalCashinHand = 2;
		Constants.totalCashinHandInit = 3;
		Constants.totalinBank = 4;
		Constants.totalLiability = 5;
		Constants.totalMortgage = 6;
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(dialogReading(R.id.yesNoTitle, "Close Game!"), R.id.yesNoYES);
		assertTrue(activity.isFinishing());
		assertEquals(50000, Constants.totalAssets);
		assertEquals(10000, Constants.totalCashinHand);
		assertEquals(10000, Constants.totalCashinHandInit);
		// The bank and liability starting values vary: the bank between 500 and 1000 in hundreds,
		// liability between 12 and 18.
		assertTrue(Constants.totalinBank >= 500 && Constants.totalinBank <= 1000 && Constants.totalinBank % 100 == 0);
		assertTrue(Constants.totalLiability >= 12 && Constants.totalLiability <= 18);
		assertEquals(40000, Constants.totalMortgage);
	}
}
