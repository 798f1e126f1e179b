/*
 * Checks what the last step of a turn brings: a new cell is collected and one of the turn's
 * dialogs follows, a star pays once, and a collected cell gives No Gain and the next roll. It also
 * checks each dialog's money, the texts it takes from the English or Hindi string arrays, and that
 * closing it opens a new dice dialog.
 */
package com.zenvovan.aif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import com.zenvovan.aif.util.Constants;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class TurnTest extends GameTestBase {
	List<String> array(int id) {
		return Arrays.asList(activity.getResources().getStringArray(id));
	}

	/** Two moves up from the start end on cell 3/5: even, step_X 4, step_Y 4 - 5 + 5 = 4. */
	void walkTwoUp() throws Exception {
		rollExactly(2);
		move("Up");
		move("Up");
	}

	@Test
	public void lastStepCollectsANewCellAndADialogLaterEndsTheTurn() throws Exception {
		start();
		GameCanvas board = board();
		walkTwoUp();
		// The last step marks its cell collected (4) while its path mark (3) is still there.
		assertEquals(4, board.getTilemapUP()[4][4]);
		assertEquals(3, board.getTrace_x()[4][4]);
		Dialog dice = dialogWith(R.id.diceLayout);
		run(1100);
		Dialog event = dialogWith(R.id.dialogButton);
		Dialog plain = dialogWith(R.id.textViewTitle);
		Dialog question = dialogWith(R.id.buttonAns1);
		// After a second exactly one of the three turn dialogs is open: an event, a plain message
		// or a question.
		assertEquals(1, (event == null ? 0 : 1) + (plain == null ? 0 : 1) + (question == null ? 0 : 1));
		if (event != null) {
			tap(event, R.id.dialogButton);
		} else if (plain != null) {
			tap(plain, R.id.button_toastMessage);
		} else {
			back(question);
		}
		assertEquals("CH Rs. " + Constants.totalCashinHand, label(R.id.textViewCashinHand));
		// Closing the dialog ends the turn: the path mark is cleared, the collected mark stays,
		// and a new dice dialog opens.
		assertEquals(0, board.getTrace_x()[4][4]);
		assertEquals(4, board.getTilemapUP()[4][4]);
		assertTrue(dialogWith(R.id.diceLayout) != dice);
	}

	@Test
	public void starCellPaysOnce() throws Exception {
		start();
		GameCanvas board = board();
		// A star on the cell where the two moves end.
		board.getStarPiont_X()[4][4] = 6;
		walkTwoUp();
		assertEquals(0, board.getStarPiont_X()[4][4]);
		run(1100);
		Dialog star = dialogWith(R.id.dialogButton);
		assertEquals(R.drawable.staricon, shadowOf(((ImageView) star.findViewById(R.id.msgimageView)).getDrawable()).getCreatedFromResId());
		// The title reads " Rs. " and the amount; the star array's entries are message, #, amount.
		int amount = Integer.parseInt(text(star, R.id.messageTitle).replace(" Rs. ", ""));
		assertTrue(array(R.array.STARPOINTENGLISH).contains(text(star, R.id.dialogMessage) + "#" + amount));
		int cash = Constants.totalCashinHand;
		tap(star, R.id.dialogButton);
		assertEquals(cash + amount, Constants.totalCashinHand);
	}

	@Test
	public void collectedCellGivesNoGainAndTheNextRoll() throws Exception {
		start();
		GameCanvas board = board();
		// 3/5 and 2/5 are marked collected before the walk.
		board.getTilemapUP()[4][4] = 4;
		// from 3/5 one move up ends on 2/5: odd, step_X (2 + 5 + 1) / 2 = 4, step_Y 4 - 5 + 4 = 3
		board.getTilemapDOWN()[3][4] = 4;
		walkTwoUp();
		assertNotNull(message("No Gain."));
		Dialog dice = dialogWith(R.id.diceLayout);
		assertNotNull(dice);
		// One more step up ends on 2/5, also collected, so only a new dice dialog follows and no
		// turn dialog opens.
		rollExactly(1);
		move("Up");
		assertEquals(2, board.getUPDOWN());
		assertTrue(dialogWith(R.id.diceLayout) != dice);
		run(1100);
		assertNull(dialogWith(R.id.dialogButton));
		assertNull(dialogWith(R.id.textViewTitle));
		assertNull(dialogWith(R.id.buttonAns1));
	}

	@Test
	public void eventAddsAPositiveOrNegativeAmount() {
		start();
		boolean positive = false;
		boolean negative = false;
		// Events are picked at random, so this asks until both a positive and a negative one came;
		// positive ones add their amount, negative ones take it.
		while (!positive || !negative) {
			activity.messageDialog();
			Dialog event = dialogWith(R.id.dialogButton);
			String amount = text(event, R.id.messageTitle).replace(" Rs. ", "");
			String entry = text(event, R.id.dialogMessage) + "#" + amount;
			boolean isPositive = array(R.array.POSITIVENGLISH).contains(entry);
			assertTrue(isPositive || array(R.array.NEGATIVEENGLISH).contains(entry));
			int cash = Constants.totalCashinHand;
			tap(event, R.id.dialogButton);
			assertFalse(event.isShowing());
			assertEquals(cash + (isPositive ? 1 : -1) * Integer.parseInt(amount), Constants.totalCashinHand);
			positive |= isPositive;
			negative |= !isPositive;
		}
	}

	@Test
	public void plainMessageChangesNoMoney() {
		start();
		activity.simpleMessageDialog();
		Dialog plain = dialogWith(R.id.textViewTitle);
		String title = text(plain, R.id.textViewTitle);
		// The title chooses the array: Spending, Saving, and anything else the borrowing array.
		int id = title.equals("Spending") ? R.array.SPENDINGENGLISH : title.equals("Saving") ? R.array.SAVINGENGLISH : R.array.BORROWINGENGLISH;
		assertTrue(title, array(id).contains(text(plain, R.id.textViewMessage)));
		Dialog dice = dialogWith(R.id.diceLayout);
		tap(plain, R.id.button_toastMessage);
		assertEquals(10000, Constants.totalCashinHand);
		// Closing the message changes no money and opens a new dice dialog.
		assertTrue(dialogWith(R.id.diceLayout) != dice);
	}

	/** Taps the answer that is, or is not, the right one. */
	void answer(boolean right) {
		Dialog question = dialogWith(R.id.buttonAns1);
		String asked = text(question, R.id.textViewQuestion) + "#";
		for (String entry : array(R.array.ENGHLISHQUESTIONS)) {
			if (entry.startsWith(asked)) {
				String[] parts = entry.split("#");
				// An entry's fields are split on #; when its second field, the first answer,
				// equals its fourth, the right answer is the first button.
				tap(question, parts[1].equals(parts[3]) == right ? R.id.buttonAns1 : R.id.buttonAns2);
			}
		}
		assertFalse(question.isShowing());
	}

	/** Asks until every question of both languages was shown, each answer Button showing all its lines; ends in English. */
	void everyQuestionShowsWholeAnswers() {
		for (int id : new int[] { R.array.HINDIQUETION, R.array.ENGHLISHQUESTIONS }) {
			Constants.isEnglish = id == R.array.ENGHLISHQUESTIONS;
			Set<String> asked = new HashSet<String>();
			// Questions are picked at random, so each language is asked until as many different
			// questions were seen as its array holds; each is dismissed without an answer.
			while (asked.size() < array(id).size()) {
				activity.questionDialog();
				Dialog question = dialogWith(R.id.buttonAns1);
				showsAllLines(question, R.id.buttonAns1, R.id.buttonAns2);
				asked.add(text(question, R.id.textViewQuestion));
				question.dismiss();
			}
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void questionRightPaysWrongAndBackCost() {
		start();
		everyQuestionShowsWholeAnswers();
		activity.questionDialog();
		answer(true);
		// A right answer adds 150 (10000 to 10150), a wrong one takes 150 back to 10000, and back
		// takes another 150 to 9850.
		assertEquals(10150, Constants.totalCashinHand);
		assertNotNull(message("Right"));
		activity.questionDialog();
		answer(false);
		assertEquals(10000, Constants.totalCashinHand);
		assertNotNull(message("Wrong"));
		activity.questionDialog();
		back(dialogWith(R.id.buttonAns1));
		assertEquals(9850, Constants.totalCashinHand);
		assertEquals("CH Rs. 9850", label(R.id.textViewCashinHand));
	}

	@Test
	public void hindiTakesEveryTextFromTheHindiArrays() {
		// Set before start, so the whole screen runs in Hindi.
		Constants.isEnglish = false;
		start();
		activity.messageDialog();
		Dialog event = dialogWith(R.id.dialogButton);
		String entry = text(event, R.id.dialogMessage) + "#" + text(event, R.id.messageTitle).replace(" Rs. ", "");
		assertTrue(array(R.array.POSITIVEHINDI).contains(entry) || array(R.array.NEGATIVEHINDI).contains(entry));
		tap(event, R.id.dialogButton);

		activity.messageDialogStar();
		Dialog star = dialogWith(R.id.dialogButton);
		assertTrue(array(R.array.STARPOINTHINDI).contains(text(star, R.id.dialogMessage) + "#" + text(star, R.id.messageTitle).replace(" Rs. ", "")));
		tap(star, R.id.dialogButton);

		activity.simpleMessageDialog();
		String message = text(dialogWith(R.id.textViewTitle), R.id.textViewMessage);
		assertTrue(array(R.array.SPENDINGHINDI).contains(message) || array(R.array.SAVINGHINDI).contains(message) || array(R.array.BORROWINGHINDI).contains(message));

		activity.questionDialog();
		String asked = text(dialogWith(R.id.buttonAns1), R.id.textViewQuestion) + "#";
		boolean found = false;
		for (String question : array(R.array.HINDIQUETION)) {
			found |= question.startsWith(asked);
		}
		assertTrue(asked, found);
	}
}
