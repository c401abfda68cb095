/*
 * Checks safeSurfaceExtractor, which draws the current content of an activity's SurfaceView onto a
 * screenshot at that view's screen position, copied through PixelCopy, and returns the same
 * bitmap. With no surface, or when the copy reports an error, the screenshot comes back untouched.
 * CopyingPixelCopy replaces PixelCopy.request: it fills the destination red and reports the preset
 * result through the handler. Robolectric bitmap descriptions list the drawing done on a bitmap,
 * so the checks compare those strings.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PixelCopyUtilsTest.CopyingPixelCopy.class)
public class PixelCopyUtilsTest {
    /** The system's copy: fills the surface bitmap red and reports {@link #result}. */
    @Implements(PixelCopy.class)
    public static class CopyingPixelCopy {
        /**
         * This field is static; it is set before each extraction and read on every request.
         */
        static int result;

        @Implementation
        protected static void request(SurfaceView source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener,
                Handler handler) {
            dest.eraseColor(Color.RED);
            // The result is delivered through the given handler, the way PixelCopy reports its
            // outcome.
            handler.post(() -> listener.onPixelCopyFinished(result));
        }
    }

    private SurfaceView surface;

    private Activity activity(boolean withSurface) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        if (withSurface) {
            surface = new SurfaceView(activity);
            // The surface is 20 by 10 pixels at margins 30 and 40, so the red bitmap drawn onto
            // the screenshot is 20 by 10.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(20, 10);
            params.leftMargin = 30;
            params.topMargin = 40;
            root.addView(surface, params);
        }
        activity.setContentView(root);
        // Running the main looper lets layout happen, which gives the surface its size and
        // position before extraction.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap extract(Activity activity, Bitmap screenshot) throws Exception {
        // The trampoline scheduler keeps the work on the test thread, and blockingGet waits for
        // the Single's bitmap.
        return Single.wrap(PixelCopyUtilsKt.safeSurfaceExtractor(activity, Schedulers.trampoline()).apply(screenshot))
                .blockingGet();
    }

    @Test
    public void surfacePixelsAreDrawnAtTheSurfacePositionUnlessTheCopyFails() throws Exception {
        Bitmap screenshot = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        assertSame(screenshot, extract(activity(false), screenshot));
        assertEquals("Bitmap (100 x 200)", shadowOf(screenshot).getDescription());

        CopyingPixelCopy.result = PixelCopy.SUCCESS;
        Activity activity = activity(true);
        assertSame(screenshot, extract(activity, screenshot));
        // The expected position comes from PixelCopyUtilsKt.getLocationOnScreen rather than from
        // fixed numbers; 0xffff0000 is the red the shadow painted.
        int[] at = PixelCopyUtilsKt.getLocationOnScreen(surface);
        assertEquals("Bitmap (100 x 200)\nBitmap (20, 10) erased with 0xffff0000 at (" + at[0] + "," + at[1] + ")",
                shadowOf(screenshot).getDescription());

        Bitmap other = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        CopyingPixelCopy.result = PixelCopy.ERROR_SOURCE_INVALID;
        // An error result leaves the fresh bitmap's description unchanged, so nothing was drawn
        // onto it.
        assertSame(other, extract(activity, other));
        assertEquals("Bitmap (100 x 200)", shadowOf(other).getDescription());
    }
}
