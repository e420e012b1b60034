/*
 * Raises the shared maxLoop by one, up to 100, and shows the new count in the loop field.
 */
package com.ixtavio.guitartuner;

import android.view.View;

class IncreaseLoopListener implements View.OnClickListener {
    final MainActivity activity;
    IncreaseLoopListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.maxLoop<100){
				activity.maxLoop=activity.maxLoop+1;
				activity.loopEditText.setText(Integer.toString(activity.maxLoop));
				activity.deletionButton.setEnabled(true);
			}else{
				// Reached only when maxLoop is already 100, so the button greys out one click
				// after reaching it.
				activity.additionButton.setEnabled(false);
			}
    }
}
