/*
 * Lowers the shared maxLoop by one, not below 1, and shows the new count in the loop field.
 */
package com.ixtavio.guitartuner;

import android.view.View;

class DecreaseLoopListener implements View.OnClickListener {
    final MainActivity activity;
    DecreaseLoopListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.maxLoop>1){
				activity.maxLoop=activity.maxLoop-1;
				activity.loopEditText.setText(Integer.toString(activity.maxLoop));
				activity.additionButton.setEnabled(true);
			}else{
				// Reached only when maxLoop is already 1, so the button greys out one click after
				// reaching it.
				activity.deletionButton.setEnabled(false);
			}
    }
}
