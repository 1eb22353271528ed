/*
 * Draws the visual screen's view onto a canvas that only counts images, advancing the main looper
 * two seconds between draws and expecting one image, then two, then three.
 */
package com.example.musicstudent3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class visualTest {

    /** Counts the images a draw puts on it. */
    static class CountingCanvas extends Canvas {
        int bitmaps;

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // Counts without drawing; only this four-argument overload is overridden.
            bitmaps++;
        }
    }

    @Test
    public void eachDrawAfterTwoSecondsAddsOneImage() {
        visual activity = Robolectric.buildActivity(visual.class).setup().get();
        drawView view = activity.mdrawView;
        for (int draw = 1; draw <= 3; draw++) {
            CountingCanvas canvas = new CountingCanvas();
            view.onDraw(canvas);
            assertEquals(draw, canvas.bitmaps);
            // Runs the main-looper tasks due within two seconds, so the next draw expects one
            // image more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }
}
