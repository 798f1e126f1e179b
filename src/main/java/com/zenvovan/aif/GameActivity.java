/*
 * Runs one game session on a GameCanvas board: a dice roll sets how many steps the player may
 * take, four direction buttons walk a tile grid, and finishing the steps on a new tile opens a
 * money event. The money totals are static fields of Constants, shown in three labels and changed
 * by the event, bank, asset and withdraw dialogs. Control loops through rollDice, the On* move
 * handlers with stepChecker, an event dialog, then result(), which calls rollDice again until 121
 * rolls are counted or cash in hand is not positive. Move animations, the dice spin, the label
 * blink and delayed dialogs run on plain threads that post their view changes with runOnUiThread,
 * while the counters they check are shared instance fields.
 */
package com.zenvovan.aif;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenvovan.aif.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GameActivity extends Activity {
	/**
	 * Path of the current turn, oldest first; each map holds step_X, step_Y, UPDOWN and LEFTRIGHT
	 * for one position. Entry 0 is where the turn began, set when the roll dialog closes, and
	 * stepChecker appends or drops the last entry as the player moves. It is saved and restored
	 * across recreation.
	 */
	private ArrayList<HashMap<String, Integer>> arrayList;
	/**
	 * Frames left in the running animation of each direction; each move sets its counter to 4 and
	 * a worker thread counts it down, one frame about every 100 ms.
	 */
	protected int isRunUp=4;
	protected int isRunDown=4;
	protected int isRunLeft=4;
	protected int isRunRight=4;
	/**
	 * Counts of pending moves that must move the sprite instead of scrolling the canvas. When a
	 * move cannot scroll, it adds one to the opposite direction's counter, so the reverse move
	 * later consumes it and also moves the sprite, undoing the same offset.
	 */
	private int UP;
	private int DOWN;
	private int LEFT;
	private int RIGHT;
	
	/**
	 * Tile indexes of the player in the canvas grids, which are indexed as [step_Y][step_X]; 5,5
	 * is the starting tile and matches UPDOWN and LEFTRIGHT of 5 in stepChecker's formulas.
	 */
	private int step_X=5;
	private int step_Y=5;
	/**
	 * Steps left in this turn, 1..6 after a roll; moves are refused at 0. Backing up one step in
	 * stepChecker gives one back, so it can return to the rolled value but not exceed it.
	 */
	private int stepCounter=6;
	/**
	 * Frames left in the current dice spin; 0 or below means the spin has ended and a tap on the
	 * dice finishes the roll.
	 */
	private int rollDiceCount=100;
	/**
	 * Rolls counted so far: rollDice ends the game once it reaches 121, every 11th completed roll
	 * pays bank interest, and the deposit prompt may be offered when the next count is a multiple
	 * of 10.
	 */
	private int diceCounter=0;
	
	/**
	 * Cleared when a move starts and set again by its last animation frame, so a new move cannot
	 * start until the previous one has finished.
	 */
	protected boolean isMoveEnable=true;
	/**
	 * Chooses, for the running move, whether frames shift the sprite offset (TRACKX/TRACKY) or
	 * scroll the canvas (canvasX/canvasY); frames read it when they run on the UI thread.
	 */
	protected boolean isExtreme=false;
	private GameCanvas canvas;
	private TextView textViewDialogMessage;
	private TextView textViewCountDownTime;
	/**
	 * hr, min and sec are the elapsed clock advanced by the timer; index is the current frame in
	 * images for the dice spin and carries over from one roll to the next.
	 */
	int hr, index, min, sec;
	private TextView textViewCashinHand;
	private TextView textViewCashinBank;
	private TextView textViewLiabilities;
	private CountDownTimer timer;
	/**
	 * Twenty frames cycled during the spin; the face shown when it ends comes from imagesDiceFace,
	 * indexed by stepCounter - 1.
	 */
	private int[] images = { R.drawable.dice00, R.drawable.dice01,
			R.drawable.dice02, R.drawable.dice03, R.drawable.dice04,
			R.drawable.dice05, R.drawable.dice06, R.drawable.dice07,
			R.drawable.dice08, R.drawable.dice09, R.drawable.dice10,
			R.drawable.dice11, R.drawable.dice12, R.drawable.dice13,
			R.drawable.dice14, R.drawable.dice15, R.drawable.dice16,
			R.drawable.dice17, R.drawable.dice18, R.drawable.dice19 };
	
	private int[] imagesDiceFace = { R.drawable.d00, R.drawable.d01,
			R.drawable.d02, R.drawable.d03, R.drawable.d04,
			R.drawable.d05};

	private TextView rollDiceText;
	/**
	 * Set by stepChecker when the final step lands on a star tile, so the delayed event shows
	 * messageDialogStar; cleared right after that dialog is opened.
	 */
	boolean isStarPoint =false;
	/**
	 * Sign applied to a money dialog's amount: +1 adds it to cash in hand, -1 takes it away. Set
	 * when messageDialog or messageDialogStar builds its dialog and read by that dialog's close
	 * handlers.
	 */
	private int sign;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_screen);
		textViewDialogMessage = (TextView) findViewById(R.id.dialogMessage);
		textViewCountDownTime=(TextView)findViewById(R.id.textViewCountDownTime);
		textViewCashinHand=(TextView) findViewById(R.id.textViewCashinHand);
		textViewCashinBank=(TextView) findViewById(R.id.textViewCashinBank);
		textViewLiabilities=(TextView) findViewById(R.id.textViewLiabilities);
		
		// Liability is held as a count of Rs. 100 units, so it is multiplied by 100 for display; a
		// count of 15 shows as LB Rs. 1500.
		textViewCashinHand.setText("CH Rs. "+Constants.totalCashinHand);
		textViewCashinBank.setText("BK Rs. "+Constants.totalinBank);
		textViewLiabilities.setText("LB Rs. "+Constants.totalLiability*100);
		
		canvas=(GameCanvas) findViewById(R.id.gameScreen1);
		arrayList=new ArrayList<HashMap<String,Integer>>();
		// Recreation, such as after a rotation: position, counters, canvas scroll and sprite
		// offsets are restored and the path list rebuilt. No roll dialog is opened in this branch,
		// so play resumes with the restored stepCounter.
		if (savedInstanceState!=null) {
			step_X=savedInstanceState.getInt("step_X");
			step_Y=savedInstanceState.getInt("step_Y");
			stepCounter=savedInstanceState.getInt("stepCounter");
			diceCounter=savedInstanceState.getInt("diceCounter");
			canvas.setUPDOWN(savedInstanceState.getInt("UPDOWN"));
			canvas.setLEFTRIGHT(savedInstanceState.getInt("LEFTRIGHT"));
			canvas.setTRACKX(savedInstanceState.getInt("TRACKX"));
			canvas.setTRACKY(savedInstanceState.getInt("TRACKY"));
			canvas.setCanvasX(savedInstanceState.getLong("canvasX"));
			canvas.setCanvasY(savedInstanceState.getLong("canvasY"));
			
			Bundle bundle=savedInstanceState.getBundle("bundle");
			// The saved bundle holds one child per path entry under the keys "0", "1", ..., so
			// counting up to bundle.size() reads them back in path order.
			for (int i = 0; i <bundle.size(); i++) {
				Bundle map=bundle.getBundle(""+i);
				HashMap<String, Integer> hashMap=new HashMap<String, Integer>();
				hashMap.put("step_X", map.getInt("step_X"));
				hashMap.put("step_Y", map.getInt("step_Y"));
				hashMap.put("UPDOWN", map.getInt("UPDOWN"));
				hashMap.put("LEFTRIGHT", map.getInt("LEFTRIGHT"));
				
				arrayList.add(hashMap);
			}
		} else {
			// New game: the path starts at tile 5,5 with UPDOWN and LEFTRIGHT 5, the first roll
			// dialog opens, and the assets summary is shown after it.
			HashMap<String, Integer> map=new HashMap<String, Integer>();
			map.put("step_X", step_X);
			map.put("step_Y", step_Y);
			map.put("UPDOWN", 5);
			map.put("LEFTRIGHT", 5);
			arrayList.add(map);
			rollDice();
			onAssetsSub(); // open assets details screen
		}
		
		rollDiceText=(TextView) findViewById(R.id.textViewDice);
		rollDiceText.setText(stepCounter+"/6");
		// Counts up, not down: each one-second tick adds a second to hr:min:sec and
		// millisUntilFinished is ignored. 3600 * 10000 ms is 36,000,000 ms, so ticks stop after
		// ten hours and onFinish shows "done!". The same label also receives position text from
		// the move handlers, which the next tick overwrites.
		timer=new CountDownTimer(3600 * 10000, 1000) {
			public void onTick(long millisUntilFinished) {

				sec++;

				// sec is tested after the increment, so it never shows 60: on the 60th tick it
				// goes from 59 to 60, which rolls over to min 1 and sec 0; in the same way min 60
				// becomes hr 1 and min 0.
				if (sec % 60 == 0) {
					min++;
					sec = 0;
					if (min % 60 == 0) {
						hr++;
						min = 0;
					}

				}
				textViewCountDownTime.setText("Time : " + hr + ":" + min + ":" + sec);

			}

			public void onFinish() {
				textViewCountDownTime.setText("done!");
			}
		}.start();
		animateNumber(true);
	}
	
	@Override
	protected void onDestroy() {
		// Stops the clock so no tick writes to the label after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}
	
	// ---- save state of activey
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves board position, canvas scroll, sprite offsets, the count of rolls and the current
		// turn's path. The keys must match the ones read back in onCreate.
		outState.putInt("step_X", step_X);
		outState.putInt("step_Y", step_Y);
		outState.putInt("UPDOWN", canvas.getUPDOWN());
		outState.putInt("LEFTRIGHT", canvas.getLEFTRIGHT());
		outState.putInt("stepCounter", stepCounter);
		outState.putInt("diceCounter", diceCounter);
		outState.putInt("TRACKX", canvas.getTRACKX());
		outState.putInt("TRACKY", canvas.getTRACKY());
		outState.putLong("canvasX", canvas.getCanvasX());
		outState.putLong("canvasY", canvas.getCanvasY());
		
		// Each path entry becomes a child bundle keyed by its index as a string, the layout
		// onCreate walks when restoring.
		Bundle bundle=new Bundle();
		for (int i = 0; i < arrayList.size(); i++) {
			Bundle map=new Bundle();
			HashMap<String, Integer> mapbundle=arrayList.get(i);
			map.putInt("step_X", mapbundle.get("step_X"));
			map.putInt("step_Y", mapbundle.get("step_Y"));
			map.putInt("UPDOWN", mapbundle.get("UPDOWN"));
			map.putInt("LEFTRIGHT", mapbundle.get("LEFTRIGHT"));
			
			bundle.putBundle(""+i, map);
		}
		outState.putBundle("bundle",bundle);
		super.onSaveInstanceState(outState);
	}
	
	public void OnUp(View view) {
		isExtreme = false;
		// UPDOWN stays in 0..10, and a move also needs no animation running and at least one step
		// left.
		if (isMoveEnable && canvas.getUPDOWN() > 0&&stepCounter>0) {
			// The counter changes before stepChecker runs, since stepChecker derives the new tile
			// from UPDOWN and LEFTRIGHT.
			canvas.setUPDOWN(canvas.getUPDOWN() - 1);
			stepChecker(view);
			textViewCountDownTime.setText(canvas.getUPDOWN() + "/"	+ canvas.getLEFTRIGHT() + " - " + step_X + "/" + step_Y);
			isMoveEnable = false;
			isRunUp = 4;
			// Sprite frames for this move start at 12 (Down uses 0, Left 4, Right 8) and go up by
			// one per animation frame; the last frame resets them to 12.
			canvas.setSpriteSequence(12);
			
			// ------ to check tile is extreme
			if (UP > 0) {
				// A pending UP count comes from an earlier Down that could not scroll; this Up
				// undoes it by moving the sprite back.
				UP -= 1;
				isExtreme = true;
			} else {
				// Scrolling is chosen only when getExtrmWIDTH exceeds one tile width and
				// getExtrmHEIGHT exceeds two tile heights. Otherwise the sprite moves and DOWN is
				// raised so the next Down moves it back.
				if (canvas.getExtrmWIDTH() > canvas.getTilewidth()&& canvas.getExtrmHEIGHT() > (canvas.getTileHeight() * 2)) {
					isExtreme = false;
				} else {
					DOWN += 1;
					isExtreme = true;
				}
			}
			// Four frames, 100 ms apart, each shift by an eighth of a tile on both axes, so a move
			// covers half a tile width and half a tile height in about 400 ms. With integer
			// division a 60-pixel tile shifts 7 pixels a frame, 28 in all. The sprite offset
			// changes with the opposite sign to the canvas scroll.
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (isRunUp>0) {
						isRunUp--;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								
								if (isExtreme) {
									canvas.setTRACKX(canvas.getTRACKX()
											+ canvas.getTilewidth() / 8);
									canvas.setTRACKY(canvas.getTRACKY()
											+ canvas.getTileHeight() / 8);
								} else {
									canvas.setCanvasX(canvas.getCanvasX()
											- canvas.getTilewidth() / 8);
									canvas.setCanvasY(canvas.getCanvasY()
											- canvas.getTileHeight() / 8);
								}
								canvas.setSpriteSequence(canvas.getSpriteSequence() + 1);
								canvas.invalidate();
								textViewDialogMessage.setText(UP+"/"+DOWN+"---"+LEFT+"/"+RIGHT);
								// The counter is lowered on the worker before each post, so the
								// frame that finds it at zero is the last one: it re-enables moves
								// and resets the sprite frame.
								if (isRunUp<=0) {
									isMoveEnable=true;
									canvas.setSpriteSequence(12);
								}
							}
						});
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
		}

	}

	/**
	 * Mirror of OnUp toward larger UPDOWN (at most 10): base sprite frame 0, a pending DOWN is
	 * consumed first, and a move that cannot scroll raises UP. Frames subtract from the sprite
	 * offset or add to the canvas scroll.
	 */
	public void OnDown(View view) {
		isExtreme = false;
		if (isMoveEnable && canvas.getUPDOWN() < 10&&stepCounter>0) {
			canvas.setUPDOWN(canvas.getUPDOWN() + 1);
			stepChecker(view);
			isMoveEnable = false;
			isRunDown = 4;
			canvas.setSpriteSequence(0);
			
			// ---- to check tile is extreme
			if (DOWN > 0) {
				DOWN -= 1;
				isExtreme = true;
			} else {
				// Scrolling is chosen only while getExtrmHEIGHT is below the screen height less
				// one tile height and getExtrmWIDTH is below the screen width less one tile width,
				// using the screen size held in Constants.
				if (canvas.getExtrmHEIGHT() < Constants.height - canvas.getTileHeight()	&& canvas.getExtrmWIDTH() < Constants.width	- canvas.getTilewidth()) {
					isExtreme = false;
				} else {
					UP += 1;
					isExtreme = true;
				}
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (isRunDown > 0) {
						isRunDown--;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								
								if (isExtreme) {
									canvas.setTRACKX(canvas.getTRACKX()
											- canvas.getTilewidth() / 8);
									canvas.setTRACKY(canvas.getTRACKY()
											- canvas.getTileHeight() / 8);
								} else {
									canvas.setCanvasX(canvas.getCanvasX()
											+ canvas.getTilewidth() / 8);
									canvas.setCanvasY(canvas.getCanvasY()
											+ canvas.getTileHeight() / 8);
								}
								canvas.setSpriteSequence(canvas.getSpriteSequence() + 1);
								textViewDialogMessage.setText(UP+"/"+DOWN+"---"+LEFT+"/"+RIGHT);
								canvas.invalidate();
								
								if (isRunDown <= 0) {
									isMoveEnable = true;
									canvas.setSpriteSequence(0);
								}
							}
						});
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
		}
	}

	/**
	 * Lowers LEFTRIGHT (not below 0) with base sprite frame 4; a pending LEFT is consumed first,
	 * and a move that cannot scroll raises RIGHT. Frames add to TRACKX and subtract from TRACKY,
	 * or subtract from canvasX and add to canvasY.
	 */
	public void OnLeft(View view) {
		isExtreme = false;
		if (isMoveEnable && canvas.getLEFTRIGHT() > 0&&stepCounter>0) {
			canvas.setLEFTRIGHT(canvas.getLEFTRIGHT() - 1);
			stepChecker(view);
			isMoveEnable = false;
			isRunLeft = 4;
			canvas.setSpriteSequence(4);
			
			// ---- to check tile is extreme
			if (LEFT > 0) {
				LEFT -= 1;
				isExtreme = true;
			} else {
				// Scrolling is chosen only when getExtrmHEIGHT is below the screen height less two
				// tile heights and getExtrmWIDTH exceeds one tile width.
				if ((canvas.getExtrmHEIGHT() < Constants.height	- canvas.getTileHeight() * 2)	&& (canvas.getExtrmWIDTH() > canvas.getTilewidth())) {
					isExtreme = false;
				} else {
					RIGHT += 1;
					isExtreme = true;
				}
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (isRunLeft > 0) {
						isRunLeft--;
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								
								if (isExtreme) {
									canvas.setTRACKX(canvas.getTRACKX()
											+ canvas.getTilewidth() / 8);
									canvas.setTRACKY(canvas.getTRACKY()
											- canvas.getTileHeight() / 8);
								} else {
									canvas.setCanvasX(canvas.getCanvasX()
											- canvas.getTilewidth() / 8);
									canvas.setCanvasY(canvas.getCanvasY()
											+ canvas.getTileHeight() / 8);
								}
								canvas.setSpriteSequence(canvas.getSpriteSequence() + 1);
								textViewDialogMessage.setText(UP+"/"+DOWN+"---"+LEFT+"/"+RIGHT);
								canvas.invalidate();
								if (isRunLeft <= 0) {
									canvas.setSpriteSequence(4);
									isMoveEnable = true;
								}
							}
						});
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
		}
	}

	/**
	 * Raises LEFTRIGHT (at most 10) with base sprite frame 8; a pending RIGHT is consumed first,
	 * and a move that cannot scroll raises LEFT. Frames subtract from TRACKX and add to TRACKY, or
	 * add to canvasX and subtract from canvasY.
	 */
	public void OnRight(View view) {
		isExtreme = false;
		if (isMoveEnable && canvas.getLEFTRIGHT() < 10 && stepCounter>0) {
			canvas.setLEFTRIGHT(canvas.getLEFTRIGHT() + 1);
			stepChecker(view);
			isMoveEnable = false;
			isRunRight = 4;
			canvas.setSpriteSequence(8);
			
			// ---- to check tile is extreme or not
			if (RIGHT > 0) {
				RIGHT -= 1;
				isExtreme = true;
			} else {
				// Scrolling is chosen only when getExtrmWIDTH is below the screen width less one
				// tile width and getExtrmHEIGHT exceeds two tile heights.
				if ((canvas.getExtrmWIDTH() < Constants.width
						- canvas.getTilewidth())
						&& (canvas.getExtrmHEIGHT() > canvas.getTileHeight() * 2)) {
					isExtreme = false;
				} else {
					LEFT += 1;
					isExtreme = true;
				}
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (isRunRight > 0) {
						isRunRight--;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (isExtreme) {
									canvas.setTRACKX(canvas.getTRACKX()
											- canvas.getTilewidth() / 8);
									canvas.setTRACKY(canvas.getTRACKY()
											+ canvas.getTileHeight() / 8);
								} else {
									canvas.setCanvasX(canvas.getCanvasX()
											+ canvas.getTilewidth() / 8);
									canvas.setCanvasY(canvas.getCanvasY()
											- canvas.getTileHeight() / 8);
								}
								canvas.setSpriteSequence(canvas
										.getSpriteSequence() + 1);
								textViewDialogMessage.setText(UP+"/"+DOWN+"---"+LEFT+"/"+RIGHT);
								canvas.invalidate();
								if (isRunRight <= 0) {
									isMoveEnable = true;
									canvas.setSpriteSequence(8);
								}
							}
						});
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
		}
	}
	
	//-------- open assets details in dialog.
	public void onAssets(View view) {
		// Button handler; the same summary also opens by itself at the start of a new game.
		onAssetsSub();
	}
	
	// ------- shows the assets details
	public void onAssetsSub() {
		// Read-only summary of the four Constants totals in a borderless dialog; its button closes
		// it and refreshes the main labels. Nothing in Constants is changed here.
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.asset_screen, null,false);
		
		TextView textViewCashInHand=(TextView) view.findViewById(R.id.textViewCashInHand);
		TextView textViewAssets=(TextView) view.findViewById(R.id.textViewAssets);
		TextView textViewTotalLiabilities=(TextView) view.findViewById(R.id.textViewTotalLiabilities);
		TextView textViewTotalInBank=(TextView) view.findViewById(R.id.textViewTotalInBank);
		// ---- update text view with value. 
		textViewCashInHand.setText("Rs. "+Constants.totalCashinHand);
		textViewAssets.setText("Rs. "+Constants.totalAssets);
		textViewTotalLiabilities.setText("Rs. "+Constants.totalLiability*100);
		textViewTotalInBank.setText("Rs. "+Constants.totalinBank);
		
		Button button=(Button) view.findViewById(R.id.buttonAseetDetails);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				updateTextViews();   // --update all textview with value with updated
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

	// --click on this onWithdraw function open dialog to give options for withdraw amount from assets or from Bank
	public void onWithdraw(View view) {
		// Choice dialog with two rows: the assets row leads to the mortgage-retain question or to
		// sellAssets, and the bank row to withdrawMoney. The amounts shown are read once when the
		// dialog is built.
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView=inflater.inflate(R.layout.withdraw_amount, null, false);
		
		TableRow tableRowAssets=(TableRow) dialogView.findViewById(R.id.tableRowAssets);
		TableRow tableRowBank=(TableRow) dialogView.findViewById(R.id.tableRowBank);
		TextView textViewAssets=(TextView) dialogView.findViewById(R.id.txtAssets);
		TextView textViewTotalInBank=(TextView) dialogView.findViewById(R.id.txtBank);
		textViewAssets.setText("Rs. "+Constants.totalAssets);
		textViewTotalInBank.setText("Rs. "+Constants.totalinBank);
		// ---- to select assets from withdraw option
		tableRowAssets.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ---- to check have assets or change the state of assets, assets or mortgage.
				if (Constants.totalAssets<=0 && Constants.totalMortgage<= 0) {
					// Nothing left to sell or redeem: only a message is shown and the withdraw
					// dialog stays open.
					toastMessageText("Assets Sold!", "Thank You! You have Sold Your Assets.", R.drawable.smily001);
				} else if (Constants.totalMortgage>0) { //--- open message box to select option to wants to retain or mortgage
					// While any mortgage remains, this row offers only to retain it; sellAssets is
					// reached only when the mortgage is zero and assets remain. NO just closes the
					// question.
					AlertDialog.Builder builder=new AlertDialog.Builder(v.getContext());
					builder.setTitle("Retain assets");
					builder.setMessage("Would you like to Retain Mortgage");
					builder.setNegativeButton("NO", null);
					builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Retaining needs more than 50000 in hand; the mortgage is paid from
							// cash and assets become the mortgage value. For example, 60000 in
							// hand with a 40000 mortgage leaves 20000 in hand, assets 40000 and
							// mortgage 0.
							if (Constants.totalCashinHand>50000) {
								Constants.totalCashinHand=Constants.totalCashinHand-Constants.totalMortgage;
								Constants.totalAssets=Constants.totalMortgage;
								Constants.totalMortgage=0;
							} else {
								toastMessageText("Havn't enough Money", "Sorry! You Havn't enough money to pay Motgage", R.drawable.smily002);
							}
						}
					});
					builder.show();
				} else {
					sellAssets();  // ---sell assets to sell or mortgage
					dialog.dismiss();
				}
				// Runs as soon as the question is shown, before any answer, so a retain done with
				// YES reaches the main labels only at their next refresh.
				updateTextViews();   // ---- at last all TextView which contain values update with new values
			}
		});
		
		//---- onclick on withdraw from bank
		tableRowBank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The choice dialog is closed after the amount dialog is created, leaving only the
				// amount dialog on screen.
				withdrawMoney();   // --- open dialog to give value to withdraw from bank
				dialog.dismiss();
			}
		});
		Button buttonwithdraw=(Button) dialogView.findViewById(R.id.buttonwithdraw);
		buttonwithdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(dialogView);
		dialog.show();
	}
	
	
	/**
	 * Offers the whole asset value either as a sale at full value or as a mortgage. It reuses the
	 * language-selection layout, relabelling its text and two buttons. Neither button refreshes
	 * the main labels, so the new totals show at the next refresh.
	 */
	private void sellAssets() {
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView=inflater.inflate(R.layout.select_language, null,false);
		TextView textViewTotalAssets=(TextView) dialogView.findViewById(R.id.textView_selectlang);
		textViewTotalAssets.setText("Total Assets Rs. "+Constants.totalAssets);
		
		final Button buttonSell=(Button) dialogView.findViewById(R.id.button_languageEng);
		buttonSell.setText("Selling Cost Rs. "+Constants.totalAssets);
		final Button buttonMortgage=(Button) dialogView.findViewById(R.id.button_languageHind);
		// The label is fixed text, while the payout below is computed from the actual asset value;
		// they agree when assets are 50000, since 80% of that is 40000.
		buttonMortgage.setText("Mortgage Value Rs. 40000");
		
		buttonSell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sale: the full asset value moves into cash in hand; 50000 in assets and 10000 in
				// hand become 60000 in hand and 0 in assets.
				Constants.totalCashinHand=Constants.totalCashinHand+Constants.totalAssets;
				Constants.totalAssets=0;
				toastMessageText("Assets Sold!", "Thank You! You have Sold Your Assets.", R.drawable.smily001);
				dialog.dismiss();
			}
		});
		buttonMortgage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// *** mortgage pays out 80% of the assets value
				Constants.totalCashinHand=Constants.totalCashinHand+((Constants.totalAssets*80)/100);
				// The mortgage records the full asset value, not the 80% paid out, so retaining it
				// later in onWithdraw costs that full value.
				Constants.totalMortgage+=Constants.totalAssets;
				Constants.totalAssets=0;
				toastMessageText("Mortgage!", "Thank You! Your Asset on mortgage.", R.drawable.smily001);
				dialog.dismiss();
			}
		});
		dialog.setContentView(dialogView);
		dialog.show();
	}
		
	/**
	 * Moves money from the bank to cash in hand. The dialog stays open on bad input and closes
	 * itself only after a successful withdrawal; back follows the dialog's default handling.
	 */
	private void withdrawMoney() {
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTitle("Total in Bank Rs. "+ Constants.totalinBank);
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.deposite_money, null, false);
		final EditText editTextDepositeAmount=(EditText) view.findViewById(R.id.editTextDepositeAmount);
		
		Button button=(Button) view.findViewById(R.id.buttonDeposite);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int amount=0;
				// Only text of 1 to 5 characters after trimming is parsed, so the largest amount
				// taken is 99999; otherwise amount stays 0, which the check below rejects.
				if (editTextDepositeAmount.getText().toString().trim().length()>0&&editTextDepositeAmount.getText().toString().trim().length()<6) {
					if (!editTextDepositeAmount.getText().equals("")) {
						amount=Integer.parseInt(editTextDepositeAmount.getText().toString());
					}
				}
				
				// The amount must be positive and no more than the bank balance: with 700 in the
				// bank, 500 leaves 200 there and adds 500 to cash in hand, while 800 is rejected.
				if (amount<=Constants.totalinBank &&amount>0) {
					Constants.totalCashinHand=Constants.totalCashinHand+amount;
					Constants.totalinBank=Constants.totalinBank-amount;
					toastMessageText("Withdraw!", "Rs. "+amount+" withdraw from Bank", R.drawable.smily001);
					updateTextViews();   // ---- textview updated with new values
					dialog.dismiss();
					
				} else {
					toastMessageText("Wrong!", "Enter Correct Amount", R.drawable.smily002);
				}
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}
		
	/**
	 * Called by every move handler after UPDOWN or LEFTRIGHT changes. It converts the two counters
	 * into a tile index, marks that tile in a trace grid, then either records the step and uses
	 * one from stepCounter or, when the move returns to the previous position, unmarks and drops
	 * the last step and gives it back. When the steps run out it scores the final tile and
	 * schedules the event dialog.
	 */
	private void stepChecker(View view) {
		int trace_x[][], trace_y[][];
		trace_x = canvas.getTrace_x();
		trace_y = canvas.getTrace_y();
		boolean evenOdd; // =true if even =false if odd;
		// ----- to calulate tilemap x and y index when user move
		if (canvas.getUPDOWN() % 2 == 0 && canvas.getLEFTRIGHT() % 2 == 0
				|| canvas.getUPDOWN() % 2 != 0 && canvas.getLEFTRIGHT() % 2 != 0) {
			// Same parity of UPDOWN and LEFTRIGHT selects the trace_x grid. At the start, UPDOWN 5
			// and LEFTRIGHT 5 give step_X (5+5)/2 = 5 and step_Y 5-5+5 = 5; after two Ups, UPDOWN
			// 3 gives step_X 4 and step_Y 4-5+5 = 4.
			step_X = (canvas.getLEFTRIGHT() + canvas.getUPDOWN()) / 2;
			step_Y = step_X - canvas.getLEFTRIGHT() + 5;
			
			trace_x[step_Y][step_X] = 3;
			canvas.setTrace_x(trace_x);
			evenOdd = true; // => even
		} else {
			// Mixed parity selects trace_y. From the start, one Up gives UPDOWN 4 and LEFTRIGHT 5,
			// so step_X is (5+4+1)/2 = 5 and step_Y 5-5+4 = 4, marking trace_y[4][5].
			step_X = (canvas.getLEFTRIGHT() + canvas.getUPDOWN() + 1) / 2;
			step_Y = (step_X - canvas.getLEFTRIGHT() + 4);

			trace_y[step_Y][step_X] = 3;
			canvas.setTrace_y(trace_y);
			evenOdd = false; // => odd
		}
		if (stepCounter>0) {
			int size=arrayList.size();

			// With two or more entries, the one before the last is where the player stood one move
			// ago; matching it means this move reversed the last one.
			if (size>1) {
				HashMap<String, Integer> stepBefore=arrayList.get(size-2);
				int UPDOWN=stepBefore.get("UPDOWN");
				int LEFTRIGHT=stepBefore.get("LEFTRIGHT");
				int step_x=stepBefore.get("step_X");
				int step_y=stepBefore.get("step_Y");
				// Example: after one Up from the start the list holds (5,5) and (5,4); a Down
				// brings UPDOWN back to 5, equal to entry 0, so entry (5,4) is unmarked in trace_y
				// and removed, and for a roll of 6 stepCounter goes from 5 back to 6.
				if (UPDOWN==canvas.getUPDOWN()&&LEFTRIGHT==canvas.getLEFTRIGHT()&&step_x==step_X&&step_y==step_Y) {
					HashMap<String, Integer> lastStep=arrayList.get(size-1);
					if (evenOdd) {
						// Every move flips the parity relation of the two counters, so the last
						// step lies in the other grid: an even current position clears trace_y and
						// an odd one clears trace_x.
						trace_y[lastStep.get("step_Y")][lastStep.get("step_X")]=0;
						canvas.setTrace_y(trace_y);
						canvas.invalidate();
					} else {
						trace_x[lastStep.get("step_Y")][lastStep.get("step_X")]=0;
						canvas.setTrace_x(trace_x);
						canvas.invalidate();
					}
					arrayList.remove(size-1);
					stepCounter++;
				} else {
					HashMap<String, Integer> map=new HashMap<String, Integer>();
					map.put("step_X", step_X);
					map.put("step_Y", step_Y);
					map.put("UPDOWN", canvas.getUPDOWN());
					map.put("LEFTRIGHT", canvas.getLEFTRIGHT());
					arrayList.add(map);
					// Forward move: the new position is appended and one step is used.
					stepCounter--;
				}
			} else {
				HashMap<String, Integer> map=new HashMap<String, Integer>();
				map.put("step_X", step_X);
				map.put("step_Y", step_Y);
				map.put("UPDOWN", canvas.getUPDOWN());
				map.put("LEFTRIGHT", canvas.getLEFTRIGHT());
				arrayList.add(map);
				stepCounter--;
			}
			
			// ---- when step counter is zero then give answer to user. 
			boolean isPointAttend=true;
			// Steps are used up, so the final tile is scored: a tile already marked 4 earns
			// nothing and goes straight to the next roll; otherwise it is marked 4 and an event
			// dialog follows.
			if (stepCounter==0) {
				if (evenOdd) {
					int[][] tilemap=canvas.getTilemapUP();
					int starpointX[][]=canvas.getStarPiont_X();
					// Star tiles, value 6, are checked only in this even branch; landing on one
					// clears it and switches the coming event to messageDialogStar.
					if (starpointX[step_Y][step_X]==6) {
						starpointX[step_Y][step_X]=0;
						canvas.setStarPiont_X(starpointX);
						isStarPoint =true;
					}
					if (tilemap[step_Y][step_X]==4) {
						// The roll count is lowered after result() has opened the next roll, so
						// this roll does not count toward the 121 limit; the odd branch below does
						// not lower it.
						result();  diceCounter--;
						toastMessageText("No Gain.", "You have Already got this Point", R.drawable.smily002);
						isPointAttend=false;
					} else {
						tilemap[step_Y][step_X]=4;
						canvas.setTilemapUP(tilemap);
					}
				} else {
					int[][] tilemap=canvas.getTilemapDOWN();
					if (tilemap[step_Y][step_X]==4) {
						result();
						toastMessageText("No Gain.", "You have Already got this Point", R.drawable.smily002);
						isPointAttend=false;
					} else {
						tilemap[step_Y][step_X]=4;
						canvas.setTilemapDOWN(tilemap);
					}
				}
				if (isPointAttend) {
					// Waits one second off the UI thread, longer than the 400 ms move animation,
					// then opens the event dialog on the UI thread.
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							runOnUiThread(new Runnable() {
								public void run() {
									if (isStarPoint) {
										messageDialogStar();
										isStarPoint=false;
									} else {
										// Each of the three event dialogs is picked with equal
										// chance, and each ends by calling result(), which starts
										// the next roll.
										int rand=new Random().nextInt(3);
										switch (rand) {
										case 0: messageDialog(); break;
										case 1: simpleMessageDialog(); break;
										case 2: questionDialog(); break;
										default: simpleMessageDialog();break;
										}
									}
								}
							});
						}
					}).start();
				}
			}
		}
		// Refreshes the step label after every move, forward or back, and writes the position text
		// into the clock label.
		rollDiceText.setText(stepCounter+"/6");
		textViewCountDownTime.setText(canvas.getUPDOWN() + "/"
				+ canvas.getLEFTRIGHT() + " - " + step_X + "/" + step_Y+"  "+stepCounter);
	}

	/**
	 * Starts each turn. The game ends once 121 rolls are counted or cash in hand is not positive.
	 * When the next count is a multiple of 10 and cash is above its starting value, the deposit
	 * prompt replaces the dice; otherwise a roll dialog opens whose spin sets stepCounter and
	 * whose closing pays liability, may add interest and starts a new path at the current
	 * position.
	 */
	public void rollDice() {
		//------ to check roll dice count reduce 0 and check total cash in hand . if cash in hand is 0 then 
		// ----- message box will open 
		if (diceCounter<121&&Constants.totalCashinHand>0) {
			//--- to check that cash in hand is finished or not and also check the dice count is 10 th or not
			if (Constants.totalCashinHand>Constants.totalCashinHandInit&& ((diceCounter+1)%10)==0) {
				diceCounter++; // -- increase dice count to 10
				
				// Example: with diceCounter 19 and 12000 in hand against a start of 10000,
				// (19+1)%10 is 0, so the count becomes 20 and the deposit prompt opens. Every exit
				// that closes it calls rollDice again, where (20+1)%10 is 1, so the dice dialog
				// follows.
				depositeInBank();  // ---- open dialog to deposite money
				updateTextViews();     // ---- update text view with new values.
			} else {

				// Touching outside does not close the roll dialog; it ends only through the dice
				// tap after the spin or through back.
				final Dialog dialog=new Dialog(GameActivity.this);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
				dialog.setCanceledOnTouchOutside(false);
				LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View dialogView=inflater.inflate(R.layout.rolldice_new, null, false);
				final ImageView button = (ImageView) dialogView.findViewById(R.id.imageRollDice);
				final ImageView imageDice = (ImageView) dialogView.findViewById(R.id.imageDice);
				final RelativeLayout diceLayout=(RelativeLayout) dialogView.findViewById(R.id.diceLayout);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						button.setVisibility(View.GONE); // ----dice image and roll image visibility
						imageDice.setVisibility(View.VISIBLE);
						//----- to roll dice at a time using thread
						new Thread(new Runnable() {
							@Override
							public void run() {
								// Steps through the dice images every 25 ms. When two or fewer
								// frames remain, the final face 1..6 is drawn and the count is
								// zeroed to end the loop. The first roll spins 100 frames, about
								// 2.5 s; later rolls spin 50..99 frames. Back closes the dialog
								// and ends the spin, leaving its roll and the next spin's count.
								while (rollDiceCount > 0 && dialog.isShowing()) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (!dialog.isShowing()) {
												return;
											} else if (rollDiceCount<=2) {
												// The face is drawn only now, when two or fewer
												// frames are left; it becomes stepCounter, 1..6, and
												// picks the face image at index stepCounter - 1.
												stepCounter=new Random().nextInt(6)+1;
												imageDice.setImageResource(imagesDiceFace[stepCounter - 1]);
												rollDiceCount=0;
											} else {
												imageDice.setImageResource(images[index]);
												// Wraps at 20, so after dice19 the next frame is
												// dice00.
												index++;
												index %= images.length;
												rollDiceCount-=1;
											}
										}
									});
									try {
										Thread.sleep(25);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}
							}
						}).start();
						// Set only once the spin has started; taps while rollDiceCount is still
						// positive are ignored.
						diceLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (rollDiceCount<=0) {
									diceCounter++;
									// Each completed roll repays one Rs. 100 unit while any
									// remain: with 15 units at the start, the first payment shows
									// "1/15" and takes 100 from cash in hand.
									if(Constants.totalLiability>0) {
										Constants.totalLiability--;
										Constants.totalCashinHand-=100;
										toastMessageText("Liability Paid. "+(Constants.totalLiabilityInit-Constants.totalLiability)+"/"+Constants.totalLiabilityInit, "Liability of Rs. 100 paid", R.drawable.smily003);
										updateTextViews();
									}
									// Every 11th counted roll (11, 22, 33, ...) adds 10% of the
									// bank balance, rounded down: 1234 gains 123 and becomes 1357.
									if (diceCounter%11==0) {
										int intrest=(Constants.totalinBank*10)/100;
										Constants.totalinBank=Constants.totalinBank+intrest;
										updateTextViews();
										
										toastMessageText("Got Interest. ", "You Have Gain Interest of Rs. "+intrest, R.drawable.smily001);
									}
									rollDiceText.setText(stepCounter+"/6");
									// The next spin runs 50 to 99 frames, about 1.25 to 2.5
									// seconds at 25 ms each.
									rollDiceCount = new Random().nextInt(50) + 50;
									// A new list holding only the current position starts this
									// turn's path, so stepChecker cannot back up past where the
									// turn began.
									arrayList=new ArrayList<HashMap<String,Integer>>();
									HashMap<String, Integer> map=new HashMap<String, Integer>();
									map.put("step_X", step_X);
									map.put("step_Y", step_Y);
									map.put("UPDOWN", canvas.getUPDOWN());
									map.put("LEFTRIGHT", canvas.getLEFTRIGHT());
									arrayList.add(map);
									dialog.dismiss();
								}
							}
						});
					}
				});
				
				// Back finishes the roll at once with the same bookkeeping as the dice tap, except
				// that it picks stepCounter itself and shows no interest message; it works whether
				// or not the spin was started.
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
					   if (keyCode ==KeyEvent.KEYCODE_BACK) {
						   diceCounter++;
						   if(Constants.totalLiability>0) {
							   Constants.totalLiability--;
								Constants.totalCashinHand-=100;
								updateTextViews();
							   toastMessageText("Liability Paid. "+ (Constants.totalLiabilityInit-Constants.totalLiability)+"/"+Constants.totalLiabilityInit, "Liability of Rs. 100 paid", R.drawable.smily003);
						   }
						   if (diceCounter%11==0) {
							   int intrest=(Constants.totalinBank*10)/100;
							   Constants.totalinBank=Constants.totalinBank+intrest;
							   updateTextViews();
						   }
						   stepCounter=new Random().nextInt(6)+1;
						   rollDiceText.setText(stepCounter+"/6");
						   rollDiceCount = new Random().nextInt(50) + 50;
						   arrayList=new ArrayList<HashMap<String,Integer>>();
						   HashMap<String, Integer> map=new HashMap<String, Integer>();
						   map.put("step_X", step_X);
						   map.put("step_Y", step_Y);
						   map.put("UPDOWN", canvas.getUPDOWN());
						   map.put("LEFTRIGHT", canvas.getLEFTRIGHT());
						   arrayList.add(map);
						   dialog.dismiss();
					   }
					   // Returning true for every key keeps any key from reaching the dialog's own
					   // handling, so back never simply cancels it.
					   return true;
					}
				});
				dialog.setContentView(dialogView);
				dialog.show();
			}
		} else { // Game over condition
			// Game over: cash in hand is zero or less, or 121 rolls are counted.
			gameOverParameter();
		}
	}
	
	//---- to open dialog when user want to deposite money in BANK
	private void depositeInBank() {
		// Yes/no prompt: yes opens depositeAmount, while no or back skips the deposit and goes
		// straight to rollDice. Every key is consumed, as in the roll dialog.
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.yes_no_box, null, false);
		TextView textViewtitle=(TextView) view.findViewById(R.id.yesNoTitle);
		TextView textViewMessage=(TextView) view.findViewById(R.id.yasNoMessage);
		
		textViewtitle.setText("Deposite Money");
		textViewMessage.setText("Would You Like To Deposite Money in BANK?");
		ImageView imageViewYes=(ImageView) view.findViewById(R.id.yesNoYES);
		imageViewYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				depositeAmount();
				dialog.dismiss();
			}
		});
		ImageView imageViewNo=(ImageView) view.findViewById(R.id.yesNoNO);
		imageViewNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The roll count was already raised in rollDice, so (count+1)%10 is no longer 0
				// and this call does not offer the prompt again.
				rollDice();
				dialog.dismiss();
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			   if (keyCode ==KeyEvent.KEYCODE_BACK) {
				   rollDice();
				   dialog.dismiss();
			   }
			   return true;
				}
		});
		dialog.setContentView(view);
		dialog.show();
	}
	//----- to deposite amount in bank
	private void depositeAmount() {
		// Asks for an amount; empty or non-numeric input shows a message and keeps the dialog
		// open, and back skips the deposit and goes to rollDice.
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTitle("Deposite Money");
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.deposite_money, null, false);
		final TextView editTextDepositeAmount=(TextView) view.findViewById(R.id.editTextDepositeAmount);
		
		Button button=(Button) view.findViewById(R.id.buttonDeposite);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int amount;
				try {
					amount=Integer.parseInt(editTextDepositeAmount.getText().toString());
				} catch (NumberFormatException e) {
					// empty or non-numeric input
					toastMessageText("Wrong", "Enter Correct Amount", R.drawable.smily002);
					return;
				}
				// The deposit must leave more than 8000 in hand: with 12000, 3000 is accepted
				// (9000 left) but 4000 is rejected (8000 left).
				if (Constants.totalCashinHand-amount>8000) {
					// rollDice runs before the totals change, so its checks see cash in hand as it
					// was before the deposit.
					rollDice();
					Constants.totalCashinHand=Constants.totalCashinHand-amount;
					Constants.totalinBank=Constants.totalinBank+amount;
					toastMessageText("Deposite. ", "Rs. "+amount+" Deposite in bank", R.drawable.smily003);
					
					updateTextViews();
					dialog.dismiss();
					
				} else {
					toastMessageText("Wrong", "Enter Correct Amount", R.drawable.smily002);
				}
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
			   if (keyCode ==KeyEvent.KEYCODE_BACK) {
				   rollDice();
				   dialog.dismiss();
			   }
			   return true;
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

	
	/**
	 * Shows a random informational message with no money change; closing it by button or back goes
	 * to result() and the next roll.
	 */
	public void simpleMessageDialog() {
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.simplemessage, null, false);
		Button button_toastMessage=(Button) view.findViewById(R.id.button_toastMessage);
		TextView textViewTitle=(TextView) view.findViewById(R.id.textViewTitle);
		TextView textViewMessage=(TextView) view.findViewById(R.id.textViewMessage);
		
		String [] stringInfo = null;
		// nextInt(4) gives 0..3, and 3 falls to the default Spending case, so Spending is picked
		// half the time and Saving and Borrowing a quarter each.
		int rand_num=new Random().nextInt(4);
		String title=null;
		
		switch (rand_num) {
			case 0:
				title="Spending";
				if (Constants.isEnglish) {
					stringInfo=getResources().getStringArray(R.array.SPENDINGENGLISH);
				} else {
					stringInfo=getResources().getStringArray(R.array.SPENDINGHINDI);
				}	break;
			case 1:
				title="Saving";
				if (Constants.isEnglish) {
					stringInfo=getResources().getStringArray(R.array.SAVINGENGLISH);
				} else {
					stringInfo=getResources().getStringArray(R.array.SAVINGHINDI);
				}	break;
			case 2:
				title="Borrowing";
				if (Constants.isEnglish) {
					stringInfo=getResources().getStringArray(R.array.BORROWINGENGLISH);
				} else {
					stringInfo=getResources().getStringArray(R.array.BORROWINGHINDI);
				}	break;
			default:
				title="Spending";
				if (Constants.isEnglish) {
					stringInfo=getResources().getStringArray(R.array.SPENDINGENGLISH);
				} else {
					stringInfo=getResources().getStringArray(R.array.SPENDINGHINDI);
				}	break;
		}
		// The message is drawn at random from the chosen array, English or Hindi according to
		// Constants.isEnglish.
		String message=stringInfo[new Random().nextInt(stringInfo.length)];
		textViewTitle.setText(title);
		textViewMessage.setText(message);
		
		button_toastMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				result();
				dialog.dismiss();
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
			   if (keyCode ==KeyEvent.KEYCODE_BACK) {
				 result();
				 dialog.dismiss();
			   }
			   return true;
			}
		});
		
		dialog.setContentView(view);
		dialog.show();
	}
	
	/**
	 * Money event for a star tile: shows an amount and message from the star-point list, adds the
	 * amount to cash in hand when closed by button or back, then goes to result().
	 */
	public void messageDialogStar() {
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.normalmessage, null, false);
		// nextInt(1) is always 0, so the star-point list and sign +1 are the ones used.
		int rand=new Random().nextInt(1);
		ImageView imageView=(ImageView) view.findViewById(R.id.msgimageView);
		imageView.setImageResource(R.drawable.staricon);
		TextView messageTitle=(TextView) view.findViewById(R.id.messageTitle);
		TextView dialogMessage=(TextView) view.findViewById(R.id.dialogMessage);
		Button dialogButton=(Button) view.findViewById(R.id.dialogButton);
		
		String [] messages=getResources().getStringArray(R.array.POSITIVENGLISH);
		switch (rand) {
		case 0:
			if (Constants.isEnglish) {
				messages=getResources().getStringArray(R.array.STARPOINTENGLISH);
			} else {
				messages=getResources().getStringArray(R.array.STARPOINTHINDI);
			}
			sign=1;
			break;
			
		case 1:
			if (Constants.isEnglish) {
				messages=getResources().getStringArray(R.array.NEGATIVEENGLISH);
			} else {
				messages=getResources().getStringArray(R.array.NEGATIVEHINDI);
			}sign=-1;
			break;
		default:
			if (Constants.isEnglish) { 
				messages=getResources().getStringArray(R.array.POSITIVENGLISH);
			} else {
				messages=getResources().getStringArray(R.array.POSITIVEHINDI);
			} sign=1;
			break;
		}
		int random=new Random().nextInt(messages.length);
		
		String [] strings=messages[random].split("#");
		final String stringAmount=strings[1];
		final String stringmessage=strings[0];
		
		messageTitle.setText(" Rs. "+stringAmount);
		dialogMessage.setText(stringmessage);
		
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cash changes by sign times the parsed amount; an entry ending in "#500" with
				// sign +1 adds 500.
				Constants.totalCashinHand += sign*Integer.parseInt(stringAmount);
				result();
				dialog.dismiss();
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
			   if (keyCode ==KeyEvent.KEYCODE_BACK) {
					Constants.totalCashinHand += sign*Integer.parseInt(stringAmount);
					result();
					 dialog.dismiss();
			   }
			   return true;
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}
	
	/**
	 * Money event for an ordinary tile: a positive or negative entry, each with equal chance, is
	 * shown and its amount applied to cash in hand when closed by button or back, followed by
	 * result().
	 */
	public void messageDialog() {
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.normalmessage, null, false);
		// nextInt(2) picks case 0 (positive list, sign +1) or case 1 (negative list, sign -1).
		int rand=new Random().nextInt(2);
		TextView messageTitle=(TextView) view.findViewById(R.id.messageTitle);
		TextView dialogMessage=(TextView) view.findViewById(R.id.dialogMessage);
		Button dialogButton=(Button) view.findViewById(R.id.dialogButton);
		
		String [] messages=getResources().getStringArray(R.array.POSITIVENGLISH);
		switch (rand) {
		case 0:
			if (Constants.isEnglish) {
				messages=getResources().getStringArray(R.array.POSITIVENGLISH);
			} else {
				messages=getResources().getStringArray(R.array.POSITIVEHINDI);
			}
			sign=1;
			break;
			
		case 1:
			if (Constants.isEnglish) {
				messages=getResources().getStringArray(R.array.NEGATIVEENGLISH);
			} else {
				messages=getResources().getStringArray(R.array.NEGATIVEHINDI);
			}sign=-1;
			break;
		default:
			if (Constants.isEnglish) { 
				messages=getResources().getStringArray(R.array.POSITIVENGLISH);
			} else {
				messages=getResources().getStringArray(R.array.POSITIVEHINDI);
			} sign=1;
			break;
		}
		int random=new Random().nextInt(messages.length);
		
		// Each entry has the form "message#amount", and the amount part is parsed as an int when
		// the dialog closes. sign is +1 for the positive list and -1 for the negative one, so the
		// same amount is either added or subtracted.
		String [] strings=messages[random].split("#");
		final String stringAmount=strings[1];
		final String stringmessage=strings[0];
		
		messageTitle.setText(" Rs. "+stringAmount);
		dialogMessage.setText(stringmessage);
		
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// sign is a field read at click time; it holds the sign set when this dialog was
				// built.
				Constants.totalCashinHand = Constants.totalCashinHand + sign*Integer.parseInt(stringAmount);
				result();
				dialog.dismiss();
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
			   if (keyCode ==KeyEvent.KEYCODE_BACK) {
				   	Constants.totalCashinHand = Constants.totalCashinHand + sign*Integer.parseInt(stringAmount);
					result();
					 dialog.dismiss();
			   }
			   return true;
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

	
	// ************* QUESTION ANSWER DIALOG *******************/
	public void questionDialog() {
		// Quiz event: a random question with two answer buttons. A right answer adds 150 to cash
		// in hand, a wrong answer or back takes 150 away; every path calls result() before the
		// closing message, so the next roll dialog is opened before that message.
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.questionanswer, null, false);
		
		//message box which contain question text to ask question to user.
		TextView textViewQuestion=(TextView) view.findViewById(R.id.textViewQuestion);
		// buttons which contain two answer and user have to select from these two option 
		Button buttonAns1=(Button) view.findViewById(R.id.buttonAns1);
		Button buttonAns2=(Button) view.findViewById(R.id.buttonAns2);
		String [] stringInfo = null;
		if (Constants.isEnglish) { // languaue english or hindi
			stringInfo=getResources().getStringArray(R.array.ENGHLISHQUESTIONS);
		} else {
			stringInfo=getResources().getStringArray(R.array.HINDIQUETION);
		}
		int randNumber = new Random().nextInt(stringInfo.length);
		// An entry needs at least four '#'-separated parts, and the fourth must equal one option's
		// text exactly for that button to count as right.
		String [] strings=stringInfo[randNumber].split("#");
		
		String stringQuestion=strings[0];    // question
		final  String stringAns1=strings[1];     // answer option 1
		final String stringAns2=strings[2];     // answer option 2
		final String stringAns=strings[3];     // actual answer
		
		textViewQuestion.setText(stringQuestion);  // set question to message box
		buttonAns1.setText("Ans 1 -"+stringAns1); // set answer 1 to meassage button text
		buttonAns2.setText("Ans 2 -"+ stringAns2);  // set answer 2 to meassage button text
		
		buttonAns1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (stringAns1.equals(stringAns)){  // comapre buton text with actual answer
					Constants.totalCashinHand = Constants.totalCashinHand + 150;
					result();
					toastMessageText("Right", "Congrate You have given right answer\n got Rs. 150.", R.drawable.smily001);
				} else {
					 Constants.totalCashinHand = Constants.totalCashinHand - 150;
					 result();
					 toastMessageText("Wrong", "Sorry You have given wrong answer\n loast Rs. 150.", R.drawable.smily002);
				}
				dialog.dismiss();
			}
		});
		
		buttonAns2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (stringAns2.equals(stringAns)) {
					Constants.totalCashinHand = Constants.totalCashinHand + 150;
					result();
					toastMessageText("Right", "Congrate You have given right answer\n got Rs. 150.", R.drawable.smily001);
				} else {
					 Constants.totalCashinHand = Constants.totalCashinHand - 150;
					 result();
					 toastMessageText("Wrong", "Sorry You have given wrong answer\n lost Rs. 150.", R.drawable.smily002);
				}
				dialog.dismiss();
			}
		});
	
		 dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			 @Override
			public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
			   if (keyCode ==KeyEvent.KEYCODE_BACK) {
				   dialog.dismiss();
				   // Back counts as a wrong answer: the dialog closes and 150 is taken from cash
				   // in hand.
				   Constants.totalCashinHand = Constants.totalCashinHand - 150;
				   result();
				   toastMessageText("Back Button Pressed", "Sorry You have pressed back button and you loss\n lost Rs. 150.", R.drawable.smily002);
			   }
			   return true;
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}
	
	// ----- update value of text views with updated values
	private void updateTextViews() {
		// Refreshes the three main labels and redraws the board; unlike result() it does not start
		// a roll.
		textViewCashinHand.setText("CH Rs. "+Constants.totalCashinHand);
		textViewCashinBank.setText("BK Rs. "+Constants.totalinBank);
		textViewLiabilities.setText("LB Rs. "+Constants.totalLiability*100);
		canvas.invalidate();
	}
	/**
	 * Closing step of every event: refreshes the labels, calls canvas.initTilemap, redraws, then
	 * calls rollDice for the next turn or the game-over prompt.
	 */
	public void result() {
		textViewCashinHand.setText("CH Rs. "+Constants.totalCashinHand);
		textViewCashinBank.setText("BK Rs. "+Constants.totalinBank);
		textViewLiabilities.setText("LB Rs. "+Constants.totalLiability*100);
		canvas.initTilemap();
		canvas.invalidate();
		rollDice();
	}

	/***
	 * ---------- light weight message box with an icon, a title, a message
	 * and only one button which closes it.
	 * 
	 * @param title
	 * @param msg
	 * @param icon
	 */
	public void toastMessageText(String title,String msg,int icon) {
		// The dialog is created on the caller's thread and its content is built and shown in
		// runOnUiThread; every caller here already runs on the UI thread, where runOnUiThread runs
		// the block at once. title, msg and icon are captured by the inner class, so they must
		// stay effectively final.
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View view=inflater.inflate(R.layout.toast_message, null, false);
				RelativeLayout layout=(RelativeLayout) view.findViewById(R.id.msgLayout);
				
				Button button_toastMessage=(Button) view.findViewById(R.id.button_toastMessage);
				
				ImageView msgIcon=(ImageView) view.findViewById(R.id.msgimageView);
				TextView msgTitle=(TextView) view.findViewById(R.id.msgTextTitle);
				TextView msgMessage=(TextView) view.findViewById(R.id.msgTextMessage);
				
				msgIcon.setImageResource(icon);  // message icon
				msgTitle.setText(title);		// message box title
				msgMessage.setText(msg);
				
				button_toastMessage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog,int keyCode, KeyEvent event) {
					    if (keyCode ==KeyEvent.KEYCODE_BACK) {
					    	 dialog.dismiss();
					    }
					    return true;
					}
				});
				// Default cancelling is off, so only the button or the back handling above closes
				// the message; every key is consumed.
				dialog.setCancelable(false);
				dialog.setContentView(view);
				dialog.show();
			}
		});
		
	}
	/**
	 * Starts a thread that toggles the step label between white and black once a second while
	 * stepCounter is above zero and stops when the activity is destroyed; while no steps remain
	 * the label keeps its last colour.
	 */
	public void animateNumber(boolean isanimate) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Blinks the step counter once a second while steps remain, until the
				// activity is destroyed.
				while (!isDestroyed()) {
					if (stepCounter>0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								int color=getResources().getColor(R.color.white)==
										rollDiceText.getCurrentTextColor()?
										getResources().getColor(R.color.black):
											getResources().getColor(R.color.white);
										rollDiceText.setTextColor(color);
								}});
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		// Refreshes the main labels once at creation, after the blink thread starts.
		updateTextViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the board asks for confirmation first; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final Dialog dialog=new Dialog(GameActivity.this);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setCanceledOnTouchOutside(false);
			
			LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View view=inflater.inflate(R.layout.yes_no_box, null, false);
			TextView textViewtitle=(TextView) view.findViewById(R.id.yesNoTitle);
			TextView textViewMessage=(TextView) view.findViewById(R.id.yasNoMessage);
			ImageView msgImage=(ImageView) view.findViewById(R.id.msgimageView);
			msgImage.setImageResource(R.drawable.alerticon);
			
			textViewtitle.setText("Close Game!");
			textViewMessage.setText("Would You Like To Close Game?");
			ImageView imageViewYes=(ImageView) view.findViewById(R.id.yesNoYES);
			imageViewYes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Yes restores the shared totals to start-of-game values before finishing,
					// since static fields keep their values after this activity finishes and the
					// next game would start with them.
					Constants.totalAssets=50000;
					Constants.totalCashinHand=10000;
					Constants.totalCashinHandInit=10000;
					// The bank starts at 500 to 1000 in steps of 100 (nextInt(6) is 0..5);
					// liability at 12 to 18 units, that is Rs. 1200 to 1800, and the starting
					// count is kept for the repayment message.
					Constants.totalinBank=new Random().nextInt(6)*100+500;
					Constants.totalLiability=new Random().nextInt(7)+12;
					Constants.totalLiabilityInit=Constants.totalLiability;
					Constants.totalMortgage=40000;
					dialog.dismiss();
					finish();
				}
			});
			ImageView imageViewNo=(ImageView) view.findViewById(R.id.yesNoNO);
			imageViewNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setContentView(view);
			dialog.show();
			// Consumed, so the default back handling does not finish the game behind the dialog.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Shown by rollDice when the game ends; both answers only finish the activity.
	 */
	private void gameOverParameter() {
		final Dialog dialog=new Dialog(GameActivity.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		
		LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.yes_no_box, null, false);
		TextView textViewtitle=(TextView) view.findViewById(R.id.yesNoTitle);
		TextView textViewMessage=(TextView) view.findViewById(R.id.yasNoMessage);
		
		textViewtitle.setText("Save Score");
		textViewMessage.setText("Would You Like To Save Score?");
		ImageView imageViewYes=(ImageView) view.findViewById(R.id.yesNoYES);
		imageViewYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				dialog.dismiss();
			}
		});
		ImageView imageViewNo=(ImageView) view.findViewById(R.id.yesNoNO);
		imageViewNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}
}
