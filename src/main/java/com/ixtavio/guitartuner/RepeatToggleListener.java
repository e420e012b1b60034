/*
 * Toggles repeat mode through the shared repeatEnabled flag and restyles the repeat button to
 * match: orange "STOP" when on, white "REPEAT" when off. LoopCompletionListener checks the flag
 * only when a sound's loops end, so toggling does not cut off the current sound.
 */
package com.ixtavio.guitartuner;

import android.graphics.Color;
import android.view.View;

class RepeatToggleListener implements View.OnClickListener {
    final MainActivity activity;
    RepeatToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.repeatEnabled==false){
				activity.repeatEnabled = true;
				activity.repeatButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_button_clicked));
				activity.repeatButton.setText("STOP");
				activity.repeatButton.setTextColor(Color.parseColor("#FF9800"));
			}else{
				activity.repeatEnabled = false;
				activity.repeatButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_button_option));
				activity.repeatButton.setText("REPEAT");
				activity.repeatButton.setTextColor(Color.parseColor("#FFFFFF"));
			}
    }
}
