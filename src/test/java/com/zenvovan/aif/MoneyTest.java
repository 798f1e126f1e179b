/*
 * Checks the money screens: withdrawing from the bank, withdrawing from the assets by keeping,
 * selling or mortgaging them, and the deposit offer that comes up during rolls. Each check types
 * amounts into the amount dialog and closes the message that follows with shown.
 */
package com.zenvovan.aif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.zenvovan.aif.util.Constants;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

public class MoneyTest extends GameTestBase {
	/** Shows the message, checks that it is new, and closes it. */
	static void shown(String title) {
		Dialog message = message(title);
		assertNotNull(title, message);
		tap(message, R.id.button_toastMessage);
	}

	@Test
	public void withdrawFromBankMovesAnAmountUpToTheBalance() {
		start();
		press("Withdraw");
		Dialog withdraw = dialogWith(R.id.tableRowBank);
		assertEquals("Rs. 500", text(withdraw, R.id.txtBank));
		tap(withdraw, R.id.tableRowBank);
		assertFalse(withdraw.isShowing());
		Dialog amount = dialogWith(R.id.buttonDeposite);
		// An empty amount, zero and 501, one more than the 500 in the bank, are each refused with
		// Wrong! and leave the amount dialog open and cash unchanged.
		for (String wrong : new String[] { "", "0", "501" }) {
			type(amount, wrong);
			shown("Wrong!");
			assertTrue(amount.isShowing());
		}
		assertEquals(10000, Constants.totalCashinHand);
		// 200 moves from the bank to cash: 10000 + 200 = 10200 and 500 - 200 = 300.
		type(amount, "200");
		assertFalse(amount.isShowing());
		shown("Withdraw!");
		assertEquals("CH Rs. 10200", label(R.id.textViewCashinHand));
		assertEquals("BK Rs. 300", label(R.id.textViewCashinBank));
	}

	/** Taps the withdraw screen's assets row, opening the screen if it is closed. */
	void withdrawFromAssets() {
		if (dialogWith(R.id.tableRowAssets) == null) {
			press("Withdraw");
		}
		tap(dialogWith(R.id.tableRowAssets), R.id.tableRowAssets);
	}

	/**
	 * Answers Yes in the newest AlertDialog, which must be the Retain assets question.
	 */
	static void retainMortgage() {
		AlertDialog retain = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Retain assets", shadowOf(retain).getTitle());
		retain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void withdrawFromAssetsRetainsTheMortgageSellsOrMortgages() {
		start();
		withdrawFromAssets();
		retainMortgage();
		// With 10000 in hand the 40000 mortgage can't be paid off, so it stays.
		shown("Havn't enough Money");
		assertEquals(40000, Constants.totalMortgage);

		// With 60000 the mortgage is paid: 60000 - 40000 = 20000 in hand, the mortgage 0 and the
		// assets 40000.
		Constants.totalCashinHand = 60000;
		withdrawFromAssets();
		retainMortgage();
		assertEquals(20000, Constants.totalCashinHand);
		assertEquals(40000, Constants.totalAssets);
		assertEquals(0, Constants.totalMortgage);

		withdrawFromAssets();
		// With no mortgage left, the assets row opens a choice dialog that reuses the language
		// screen's two buttons.
		Dialog choice = dialogWith(R.id.button_languageEng);
		assertEquals("Total Assets Rs. 40000", text(choice, R.id.textView_selectlang));
		showsAllLines(choice, R.id.button_languageEng, R.id.button_languageHind);
		// The first button sells the assets: 20000 + 40000 = 60000 in hand and no assets left.
		tap(choice, R.id.button_languageEng);
		shown("Assets Sold!");
		assertEquals(60000, Constants.totalCashinHand);
		assertEquals(0, Constants.totalAssets);

		withdrawFromAssets();
		shown("Assets Sold!");

		Constants.totalAssets = 50000;
		withdrawFromAssets();
		// The second button mortgages them: 50000 of assets add 40000 to cash, 60000 to 100000,
		// and become a 50000 mortgage.
		tap(dialogWith(R.id.button_languageHind), R.id.button_languageHind);
		shown("Mortgage!");
		assertEquals(100000, Constants.totalCashinHand);
		assertEquals(50000, Constants.totalMortgage);
		assertEquals(0, Constants.totalAssets);
	}

	/** Rolls with cash above the starting cash until the deposit offer opens before a tenth roll. */
	Dialog offer() {
		Constants.totalCashinHand = 20000;
		// Each pass backs the dice dialog, rolling at once, and rolls again; the loop ends when
		// rollDice opens the deposit offer instead of the dice.
		while (dialogWith(R.id.diceLayout) != null) {
			back(dialogWith(R.id.diceLayout));
			activity.rollDice();
		}
		return dialogReading(R.id.yesNoTitle, "Deposite Money");
	}

	@Test
	public void depositTakesAnAmountThatLeavesMoreThan8000InHand() {
		start();
		tap(offer(), R.id.yesNoYES);
		Dialog amount = dialogWith(R.id.buttonDeposite);
		// Rolls change cash and bank, so the expected figures start from their values now.
		int cash = Constants.totalCashinHand;
		int bank = Constants.totalinBank;
		type(amount, "abc");
		shown("Wrong");
		// cash - 8000 would leave exactly 8000 in hand and is refused; 5000 leaves more and is
		// taken.
		type(amount, String.valueOf(cash - 8000));
		shown("Wrong");
		assertTrue(amount.isShowing());
		type(amount, "5000");
		assertFalse(amount.isShowing());
		assertEquals(cash - 5000, Constants.totalCashinHand);
		assertEquals("BK Rs. " + (bank + 5000), label(R.id.textViewCashinBank));
		assertNotNull(dialogWith(R.id.diceLayout));
	}

	@Test
	public void declinedDepositGoesOnToTheDice() {
		start();
		Dialog offer = offer();
		tap(offer, R.id.yesNoNO);
		assertFalse(offer.isShowing());
		assertNotNull(dialogWith(R.id.diceLayout));
		// Back on the offer also leads on to the dice, as does back on the amount screen after
		// Yes.
		back(offer());
		assertNotNull(dialogWith(R.id.diceLayout));
		tap(offer(), R.id.yesNoYES);
		back(dialogWith(R.id.buttonDeposite));
		assertNotNull(dialogWith(R.id.diceLayout));
		assertEquals(20000, Constants.totalCashinHand);
	}
}
