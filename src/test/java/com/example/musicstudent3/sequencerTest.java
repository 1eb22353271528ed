package com.example.musicstudent3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import draroren.musicstudent3.R;

import android.app.Activity;
import android.media.SoundPool;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each sequencer screen as Robolectric launches it: toggles in rows 0, 1 and 2 (row 2 tapped twice,
 * so off again) and in row 6, then play for three and a half steps of the screen's real timer, so
 * row 6 is not reached yet.
 */
@RunWith(RobolectricTestRunner.class)
public class sequencerTest {

    /** Row 0 column 0, row 1 column 7 (the last column), row 2 column 3 and row 6 column 2. */
    static final int FIRST = 1, LAST = 16, OFF_AGAIN = 20, TOO_LATE = 51;

    @Test
    public void melodyPlaysTheCheckedNotes() throws Exception {
        ActivityController<melody> screen = Robolectric.buildActivity(melody.class).setup();
        tapAndPlay(screen, screen.get().btime, R.drawable.melon, R.drawable.meloff,
                new String[] {"do", "do1", "fa"}, new int[] {R.raw.c, R.raw.c2}, R.raw.f, R.raw.e);
    }

    @Test
    public void arrangePlaysTheCheckedSharpsAtTwiceBtime() throws Exception {
        ActivityController<arrange> screen = Robolectric.buildActivity(arrange.class).setup();
        // Arrange steps at twice btime, so every wait below is doubled for it.
        tapAndPlay(screen, screen.get().btime * 2, R.drawable.arron, R.drawable.arroff,
                new String[] {"do", "do1", "fa"}, new int[] {R.raw.cs, R.raw.c2s}, R.raw.fs, R.raw.es);
    }

    @Test
    public void percussionPlaysTheCheckedDrumsWithoutLabels() throws Exception {
        ActivityController<percussion> screen =
                Robolectric.buildActivity(percussion.class).setup();
        // Percussion toggles show no text, so all three labels are empty.
        tapAndPlay(screen, screen.get().btime, R.drawable.drumon, R.drawable.drumoff,
                new String[] {"", "", ""}, new int[] {R.raw.base, R.raw.electloop}, R.raw.mtom,
                R.raw.ltom);
    }

    /**
     * Taps the toggles and checks their backgrounds and the labels of FIRST, LAST and OFF_AGAIN;
     * then presses play, lets the timer step rows 0 to 3, presses it again and checks that the
     * sounds of FIRST and LAST were played, and not those of OFF_AGAIN and TOO_LATE. Last, it
     * rotates the screen while playing, which must come back paused, plays again and closes the
     * screen half a step in, which must stop the timer before LAST's row.
     */
    static void tapAndPlay(ActivityController<? extends Activity> screen, long stepMillis, int on,
            int off, String[] labels, int[] played, int offAgainSound, int tooLateSound)
            throws InterruptedException {
        Activity activity = screen.get();
        // Toggle ids are row * 8 + column + 1, e.g. row 2 column 3 gives 20; OFF_AGAIN is clicked
        // twice so it ends unchecked.
        for (int id : new int[] {FIRST, LAST, OFF_AGAIN, OFF_AGAIN, TOO_LATE}) {
            activity.findViewById(id).performClick();
        }
        assertEquals(on, background(activity, FIRST));
        assertEquals(on, background(activity, LAST));
        assertEquals(off, background(activity, OFF_AGAIN));
        assertFalse(((ToggleButton) activity.findViewById(OFF_AGAIN)).isChecked());
        assertEquals(labels[0], label(activity, FIRST));
        assertEquals(labels[1], label(activity, LAST));
        assertEquals(labels[2], label(activity, OFF_AGAIN));

        ToggleButton play = activity.findViewById(R.id.btnPlay);
        play.performClick();
        assertEquals(R.drawable.btn_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        // Three and a half steps reaches rows 0 to 3 with half a step of margin; row 6 would need
        // three more steps.
        Thread.sleep(stepMillis * 3 + stepMillis / 2);
        play.performClick();
        assertEquals(R.drawable.btn_play, shadowOf(play.getBackground()).getCreatedFromResId());

        ShadowSoundPool sounds =
                shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        assertTrue(sounds.wasResourcePlayed(played[0]));
        assertTrue(sounds.wasResourcePlayed(played[1]));
        assertFalse(sounds.wasResourcePlayed(offAgainSound));
        assertFalse(sounds.wasResourcePlayed(tooLateSound));

        // Play is pressed before recreate so the rotation happens while playing.
        play.performClick();
        screen.recreate();
        ToggleButton rotated = screen.get().findViewById(R.id.btnPlay);
        assertFalse(rotated.isChecked());
        rotated.performClick();
        // Half a step keeps the timer on row 0, before LAST's row 1.
        Thread.sleep(stepMillis / 2);
        screen.pause().stop().destroy();
        // Reads the recreated screen's pool; clearing it means any later play can only come from a
        // timer left running after destroy.
        sounds = shadowOf((SoundPool) ReflectionHelpers.getField(screen.get(), "soundPool"));
        sounds.clearPlayed();
        Thread.sleep(stepMillis * 2);
        // Two more steps would reach row 1 if the timer were still running.
        assertFalse(sounds.wasResourcePlayed(played[1]));
    }

    static String label(Activity activity, int id) {
        return ((ToggleButton) activity.findViewById(id)).getText().toString();
    }

    static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
