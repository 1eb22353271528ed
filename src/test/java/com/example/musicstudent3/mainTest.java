/*
 * Checks that the manifest's launcher entry is main, then clicks each labelled button on that
 * launched screen in turn and compares the next started Intent's component with the expected
 * activity.
 */
package com.example.musicstudent3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: resolves the launcher activity from the manifest as a device would, launches it and
 * taps each of its buttons. `mvn -B test -Dtest=mainTest` runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class mainTest {

    @Test
    public void launcherOpensEachScreen() throws Exception {
        // setPackage limits resolution to this app, so the test fails rather than picking another
        // package's launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        assertEquals(main.class.getName(), launcher.name);

        // setup() runs create, start and resume, so the buttons exist before they are searched.
        Activity start = Robolectric.buildActivity(
                Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();
        Object[][] buttons = {
            {"Melody", melody.class}, {"Arrange", arrange.class},
            {"Percussion", percussion.class}, {"Visual", visual.class}};
        for (Object[] button : buttons) {
            ArrayList<View> found = new ArrayList<>();
            // Matching is case-insensitive on contained text, and get(0) throws if no view carries
            // the label.
            start.getWindow().getDecorView().findViewsWithText(found, (String) button[0],
                    View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only its own
            // click.
            Intent opened = shadowOf(start).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
        }
    }
}
