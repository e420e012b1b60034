/*
 * Drives MainActivity through Robolectric and checks its six string buttons, loop counter, repeat
 * mode, stop action, ads and back handling by reading view backgrounds, text colours and the
 * activity's MediaPlayer. Every test starts from setUp, which fixes each clip at 500 ms and brings
 * the activity up to the resumed state, so the waits in the tests are counted in that length. Time
 * passes only when idle advances the main looper, and that is what lets a clip complete and the
 * next loop or string start. The ad classes come from the stubs, which load at once and close a
 * shown interstitial at once.
 */
package com.ixtavio.guitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final int ORANGE = Color.parseColor("#FF9800");
    /**
     * String buttons in order, so index 0 to 5 here matches the index used by assertMarked and
     * pressSounds.
     */
    static final int[] PRESS_IDS = {R.id.btnPress1, R.id.btnPress2, R.id.btnPress3, R.id.btnPress4, R.id.btnPress5, R.id.btnPress6};
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        // The host's part: each sound lasts 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The media provider is set before setup so that every player the activity creates later
        // reports a 500 ms clip.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    Button button(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        button(id).performClick();
    }

    /**
     * Gives the drawable resource the background was inflated from, so drawables can be compared
     * by resource id.
     */
    static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Advancing the looper clock runs due tasks, including the shadow player's completion once 500
     * ms of a clip have passed.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Asserts the string that is marked and playing; -1 for none marked. */
    void assertMarked(int press) {
        int[] backgrounds = {R.drawable.press_1, R.drawable.press_2, R.drawable.press_3, R.drawable.press_4, R.drawable.press_5, R.drawable.press_6};
        for (int i = 0; i < 6; i++) {
            Button b = button(PRESS_IDS[i]);
            // Only the marked string gets the clicked background and orange text; all others must
            // be back to the plain look.
            assertEquals(i == press ? R.drawable.bg_button_clicked : R.drawable.bg_button_adapter, resId(b));
            assertEquals(i == press ? ORANGE : Color.WHITE, b.getCurrentTextColor());
        }
        // The guitar picture must show the marked string, or the neutral image when none is
        // marked.
        assertEquals(press < 0 ? R.drawable.press_normal : backgrounds[press], resId(activity.findViewById(R.id.layoutGuitar)));
        if (press >= 0) {
            // The playing clip must be the sound at the same index as the marked button.
            assertEquals(activity.pressSounds[press], shadowOf(activity.mediaPlayer).getSourceResId());
            assertTrue(activity.mediaPlayer.isPlaying());
        }
    }

    Button stopButton() {
        View stop = activity.findViewById(R.id.btnCustomAction);
        // Fails the test if the stop view exists but is hidden.
        assertTrue(stop.isShown());
        return (Button) stop;
    }

    @Test
    public void startShowsLayoutAdsAndStopButton() {
        for (int id : PRESS_IDS) assertTrue(button(id).isShown());
        assertEquals("1", ((TextView) activity.findViewById(R.id.edtMaxloop)).getText().toString());
        assertEquals("REPEAT", button(R.id.btnRepeat).getText().toString());
        assertTrue(button(R.id.btnAddition).isShown() && button(R.id.btnDeletion).isShown());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.DreamAdView)).getText().toString());
        assertTrue(activity.interstitialAd.isLoaded());
        assertEquals("STOP", stopButton().getText().toString());
        // The stop menu item must be reported as handled.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_stop)));
    }

    @Test
    public void stringButtonPlaysItsNoteAndMovesTheMark() {
        click(R.id.btnPress2);
        assertMarked(1);
        click(R.id.btnPress5);
        assertMarked(4);
        // Destroyed while playing, as on rotation: the player is released.
        MediaPlayer player = activity.mediaPlayer;
        // Destroying ends the player, so the reference is kept before this call.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void loopCountStaysBetweenOneAndHundred() {
        TextView field = activity.findViewById(R.id.edtMaxloop);
        // At 1 the decrement is refused and disables its own button; the later "2" shows the value
        // stayed at 1.
        click(R.id.btnDeletion);
        assertFalse(button(R.id.btnDeletion).isEnabled());
        click(R.id.btnAddition);
        assertEquals("2", field.getText().toString());
        assertTrue(button(R.id.btnDeletion).isEnabled());
        // From 2, ninety-eight increments reach exactly 100, and addition is still enabled there.
        for (int i = 0; i < 98; i++) click(R.id.btnAddition);
        assertEquals("100", field.getText().toString());
        assertTrue(button(R.id.btnAddition).isEnabled());
        // Only a click at the bound disables the button, and the value stays at 100.
        click(R.id.btnAddition);
        assertEquals("100", field.getText().toString());
        assertFalse(button(R.id.btnAddition).isEnabled());
        click(R.id.btnDeletion);
        assertEquals("99", field.getText().toString());
        assertTrue(button(R.id.btnAddition).isEnabled());
    }

    @Test
    public void noteLoopsAsOftenAsTheField() {
        click(R.id.btnAddition);
        click(R.id.btnAddition);
        click(R.id.btnPress3);
        // Two additions set the field to 3, so the note plays 3 × 500 = 1500 ms: still playing at
        // 1400, stopped by 1600.
        idle(1400);
        assertTrue(activity.mediaPlayer.isPlaying());
        idle(200);
        assertFalse(activity.mediaPlayer.isPlaying());
        // Looping does not move the mark; index 2 is the third string.
        assertEquals(2, activity.selectedPress);
    }

    @Test
    public void emptyLoopFieldThrows() {
        ((TextView) activity.findViewById(R.id.edtMaxloop)).setText("");
        // The empty field fails to parse as an integer and the exception escapes the click.
        assertThrows(NumberFormatException.class, () -> click(R.id.btnPress1));
    }

    @Test
    public void repeatWalksTheStringsAndWrapsToTheFirst() {
        click(R.id.btnRepeat);
        Button repeat = button(R.id.btnRepeat);
        assertEquals("STOP", repeat.getText().toString());
        assertEquals(ORANGE, repeat.getCurrentTextColor());
        assertEquals(R.drawable.bg_button_clicked, resId(repeat));
        click(R.id.btnPress5);
        // Index 4 plays 0 to 500 ms, then repeat moves to index 5, which is marked at 550.
        idle(550);
        assertMarked(5);
        // At 1050 the index 5 clip has ended and repeat wraps to index 0.
        idle(500);
        assertMarked(0);
        click(R.id.btnRepeat);
        assertEquals("REPEAT", repeat.getText().toString());
        assertEquals(Color.WHITE, repeat.getCurrentTextColor());
        assertEquals(R.drawable.bg_button_option, resId(repeat));
        // After repeat is turned off the current clip runs out and no next string starts.
        idle(500);
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void stopButtonStopsSoundClearsMarksAndRepeat() {
        click(R.id.btnRepeat);
        click(R.id.btnPress4);
        MediaPlayer player = activity.mediaPlayer;
        stopButton().performClick();
        // Stop drops the player field, so the earlier reference is used to check that it ended.
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertMarked(-1);
        assertFalse(activity.repeatEnabled);
        assertEquals("REPEAT", button(R.id.btnRepeat).getText().toString());
        assertEquals(R.drawable.bg_button_option, resId(button(R.id.btnRepeat)));
    }

    @Test
    public void backShowsLoadedAdThenFinishesAndReleases() {
        click(R.id.btnPress1);
        // The stub's show closes the ad at once, so the loaded flag clears and the activity
        // finishes in the same call.
        activity.onBackPressed();
        assertFalse(activity.interstitialAd.isLoaded());
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void backWithoutLoadedAdFinishesAtOnce() {
        click(R.id.btnPress1);
        // A fresh, never loaded ad makes back finish without showing anything.
        activity.interstitialAd = new InterstitialAd(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }
}
