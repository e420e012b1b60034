/*
 * Runs the six-string tuner screen. Each string button sets selectedPress and calls playSound,
 * which highlights that string, swaps the MediaPlayer for one playing pressSounds[selectedPress]
 * and attaches a LoopCompletionListener to replay it or move on. The helper listener classes read
 * and write this activity's package-private fields directly, so maxLoop, repeatEnabled,
 * mediaPlayer and the buttons act as shared state. onCreate loads the ads and looks up every view
 * before wiring any listener. On back press the interstitial is shown if it has loaded; otherwise
 * the activity finishes and frees the player.
 */
package com.ixtavio.guitartuner;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
	/**
	 * Index into pressSounds; the code shown sets it only to 0 through 5, which playSound relies
	 * on when it indexes the array.
	 */
	int selectedPress = 0;
	EditText loopEditText;
	Button repeatButton, additionButton , deletionButton;
	private LinearLayout guitarLayout;
	private Button pressButton1,pressButton2,pressButton3,pressButton4,pressButton5,pressButton6;
	InterstitialAd interstitialAd;
	Context appContext;
	
	/**
	 * When true, LoopCompletionListener moves to the next string once the current sound's loops
	 * end.
	 */
	boolean repeatEnabled = false;
	/**
	 * playSound replaces this player and StopClickListener sets it to null, so every reader checks
	 * it for null first.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Ordered to match btnPress1 to btnPress6 and the press_1 to press_6 backgrounds used in
	 * highlightPress.
	 */
	int[] pressSounds= {R.raw.press_1_e,R.raw.press_2_a,R.raw.press_3_d,R.raw.press_4_g,R.raw.press_5_b,R.raw.press_6_e};
	/**
	 * maxLoop is kept within 1 to 100 by the plus and minus listeners, but LoopCompletionListener
	 * parses the field text, so a value typed by hand is the one that counts.
	 */
	int initialLoop = 1,maxLoop = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		appContext = this.getApplicationContext();
		
		//---media players
		mediaPlayer = new MediaPlayer();
		
				AdView adView = this.findViewById(R.id.DreamAdView);
				adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
		
		//---UI
		
		additionButton=findViewById(R.id.btnAddition);
		deletionButton=findViewById(R.id.btnDeletion);
		repeatButton=findViewById(R.id.btnRepeat);
		loopEditText=findViewById(R.id.edtMaxloop);
		
		
		guitarLayout=findViewById(R.id.layoutGuitar);
		
		pressButton1=findViewById(R.id.btnPress1);
		pressButton2=findViewById(R.id.btnPress2);
		pressButton3=findViewById(R.id.btnPress3);
		pressButton4=findViewById(R.id.btnPress4);
		pressButton5=findViewById(R.id.btnPress5);
		pressButton6=findViewById(R.id.btnPress6);
		
		pressButton1.setOnClickListener(this);
		pressButton2.setOnClickListener(this);
		pressButton3.setOnClickListener(this);
		pressButton4.setOnClickListener(this);
		pressButton5.setOnClickListener(this);
		pressButton6.setOnClickListener(this);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getString(R.string.guitar_tuner_instl_ads)); // Get Interstitial Unit ID from Admob Account

        // The listener is set before loading, so onAdClosed is in place whenever onBackPressed
        // shows the ad.
        interstitialAd.setAdListener(new InterstitialListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// These listeners reach into the fields assigned above, so they are wired only after every
		// view has been looked up.
		repeatButton.setOnClickListener(new RepeatToggleListener(this));
		additionButton.setOnClickListener(new IncreaseLoopListener(this));
		deletionButton.setOnClickListener(new DecreaseLoopListener(this));
		

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		boolean handled = false;
		switch (item.getItemId()) {
		// Selecting the item only marks it handled; the stopping itself is done by
		// StopClickListener on the item's custom action view.
		case R.id.action_stop:
			handled = true;
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		
		return handled;
		
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

	    // The stop item uses a custom action view, so its inner button needs its own click
	    // listener, and a new one is attached each time the menu is prepared.
	    View stopActionView = MenuItemCompat.getActionView(menu.findItem(R.id.action_stop));
	    Button button = stopActionView.findViewById(R.id.btnCustomAction);
	    button.setOnClickListener(new StopClickListener(this));

	    return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * Resets all six buttons and the guitar image to their normal look, then highlights the button
	 * at the given index; any index outside 0 to 5, such as 111, falls to default and leaves
	 * nothing highlighted.
	 */
	public void highlightPress(int selectedPress){
		pressButton1.setBackground(getResources().getDrawable(R.drawable.bg_button_adapter));
		pressButton2.setBackground(getResources().getDrawable(R.drawable.bg_button_adapter));
		pressButton3.setBackground(getResources().getDrawable(R.drawable.bg_button_adapter));
		pressButton4.setBackground(getResources().getDrawable(R.drawable.bg_button_adapter));
		pressButton5.setBackground(getResources().getDrawable(R.drawable.bg_button_adapter));
		pressButton6.setBackground(getResources().getDrawable(R.drawable.bg_button_adapter));
		guitarLayout.setBackground(this.getResources().getDrawable(R.drawable.press_normal));
		pressButton1.setTextColor(Color.parseColor("#FFFFFF"));
		pressButton2.setTextColor(Color.parseColor("#FFFFFF"));
		pressButton3.setTextColor(Color.parseColor("#FFFFFF"));
		pressButton4.setTextColor(Color.parseColor("#FFFFFF"));
		pressButton5.setTextColor(Color.parseColor("#FFFFFF"));
		pressButton6.setTextColor(Color.parseColor("#FFFFFF"));
		switch (selectedPress) {
		case 0:
			pressButton1.setBackground(getResources().getDrawable(R.drawable.bg_button_clicked));
			guitarLayout.setBackground(getResources().getDrawable(R.drawable.press_1));
			pressButton1.setTextColor(Color.parseColor("#FF9800"));
			break;
		case 1:
			pressButton2.setBackground(getResources().getDrawable(R.drawable.bg_button_clicked));
			guitarLayout.setBackground(getResources().getDrawable(R.drawable.press_2));
			pressButton2.setTextColor(Color.parseColor("#FF9800"));
			break;
		case 2:
			pressButton3.setBackground(getResources().getDrawable(R.drawable.bg_button_clicked));
			guitarLayout.setBackground(getResources().getDrawable(R.drawable.press_3));
			pressButton3.setTextColor(Color.parseColor("#FF9800"));
			break;
		case 3:
			pressButton4.setBackground(getResources().getDrawable(R.drawable.bg_button_clicked));
			guitarLayout.setBackground(getResources().getDrawable(R.drawable.press_4));
			pressButton4.setTextColor(Color.parseColor("#FF9800"));
			break;
		case 4:
			pressButton5.setBackground(getResources().getDrawable(R.drawable.bg_button_clicked));
			guitarLayout.setBackground(getResources().getDrawable(R.drawable.press_5));
			pressButton5.setTextColor(Color.parseColor("#FF9800"));
			break;
		case 5:
			pressButton6.setBackground(getResources().getDrawable(R.drawable.bg_button_clicked));
			guitarLayout.setBackground(getResources().getDrawable(R.drawable.press_6));
			pressButton6.setTextColor(Color.parseColor("#FF9800"));
			break;

		default:
			break;
		}
	}
	/**
	 * The old player is stopped and released before a new one is made, so only one sound plays.
	 * Each new player gets its own completion listener, which starts its repeat count at zero and
	 * reads the loop field when it is created.
	 */
	public void playSound(){
		highlightPress(selectedPress);
		if(mediaPlayer!=null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// MediaPlayer.create returns an already prepared player, so start can follow at once.
		mediaPlayer = MediaPlayer.create(appContext, pressSounds[selectedPress]);
		mediaPlayer.start();
		mediaPlayer.setOnCompletionListener(new LoopCompletionListener(this));
	}
	@Override
	public void onBackPressed() {

		// Finishing and releasing happen only in the else branch here. InterstitialListener.onAdClosed()
		// does the same on its side.
		if (interstitialAd.isLoaded()) {
			//Show Admob Interstitial Ads when back button pressed
			interstitialAd.show();
		} else {
			finish();
			if(mediaPlayer!=null){
				mediaPlayer.stop();
				mediaPlayer.release();
			}
		}
	}
	@Override
	protected void onDestroy() {
		// Frees whichever player is still referenced when the activity is torn down.
		if(mediaPlayer!=null){
			mediaPlayer.release();
		}
		super.onDestroy();
	}
	
	@Override
	public void onClick(View view) {
		// selectedPress must be set before playSound reads it; playSound already calls
		// highlightPress, so the call that follows redraws the same state.
		switch (view.getId()) {
		case R.id.btnPress1:
			selectedPress = 0;
			playSound();
			highlightPress(selectedPress);

			break;
		case R.id.btnPress2:
			selectedPress = 1;
			playSound();
			highlightPress(selectedPress);

			break;
		case R.id.btnPress3:
			selectedPress = 2;
			playSound();
			highlightPress(selectedPress);

			break;
		case R.id.btnPress4:
			selectedPress = 3;
			playSound();
			highlightPress(selectedPress);

			break;
		case R.id.btnPress5:
			selectedPress = 4;
			playSound();
			highlightPress(selectedPress);

			break;
		case R.id.btnPress6:
			selectedPress = 5;
			playSound();
			highlightPress(selectedPress);

			break;

		default:
			break;
		}
		
	}

}
