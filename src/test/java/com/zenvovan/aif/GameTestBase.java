package com.zenvovan.aif;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenvovan.aif.util.Constants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts GameActivity as Android does and plays it through its own views and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	ActivityController<GameActivity> controller;
	GameActivity activity;

	@Before
	public void startingValues() {
		Constants.totalAssets = 50000;
		Constants.totalCashinHand = 10000;
		Constants.totalCashinHandInit = 10000;
		Constants.totalinBank = 500;
		Constants.totalLiability = 12;
		Constants.totalLiabilityInit = 12;
		Constants.totalMortgage = 40000;
		Constants.isEnglish = true;
	}

	void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle();
	}

	GameCanvas board() {
		return (GameCanvas) activity.findViewById(R.id.gameScreen1);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the game's own threads run for ms of real time. */
	static void run(long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			Thread.sleep(10);
			idle();
		}
	}

	/** The text colours the view shows over 2.5 s of the game's threads. */
	static Set<Integer> colours(TextView view) throws InterruptedException {
		Set<Integer> colours = new HashSet<Integer>();
		for (int tenth = 0; tenth < 25; tenth++) {
			run(100);
			colours.add(view.getCurrentTextColor());
		}
		return colours;
	}

	/** The newest open dialog that holds the view id, or null. */
	static Dialog dialogWith(int id) {
		return dialogReading(id, null);
	}

	/** The newest open dialog whose view id reads text (any text if null), or null. */
	static Dialog dialogReading(int id, String text) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			Dialog dialog = dialogs.get(i);
			if (dialog.isShowing() && dialog.findViewById(id) != null && (text == null || text(dialog, id).equals(text))) {
				return dialog;
			}
		}
		return null;
	}

	static Dialog message(String title) {
		return dialogReading(R.id.msgTextTitle, title);
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	String label(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Checks that each button shows all its lines: its text layout and padding fit in its height. */
	static void showsAllLines(Dialog dialog, int... ids) {
		idle();
		for (int id : ids) {
			TextView button = (TextView) dialog.findViewById(id);
			assertTrue(button.getText().toString(), button.getLayout().getHeight() + button.getPaddingTop() + button.getPaddingBottom() <= button.getHeight());
		}
	}

	static void tap(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	static void type(Dialog dialog, String amount) {
		((TextView) dialog.findViewById(R.id.editTextDepositeAmount)).setText(amount);
		tap(dialog, R.id.buttonDeposite);
	}

	static void back(Dialog dialog) {
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Taps the game screen's button with this text. */
	void press(String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		idle();
	}

	/** A move and its animation. */
	void move(String button) throws InterruptedException {
		press(button);
		run(600);
	}

	int steps() {
		return Integer.parseInt(label(R.id.textViewDice).split("/")[0]);
	}

	/** Rolls by the dice dialog's back key, the instant roll, until it gives n steps. */
	void rollExactly(int n) {
		back(dialogWith(R.id.diceLayout));
		while (steps() != n) {
			activity.rollDice();
			back(dialogWith(R.id.diceLayout));
		}
	}
}
