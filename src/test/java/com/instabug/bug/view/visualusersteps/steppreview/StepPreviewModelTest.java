/*
 * Round-trips a step preview model through a Bundle and checks that any missing key reads back as
 * an empty string.
 */
package com.instabug.bug.view.visualusersteps.steppreview;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepPreviewModelTest {
    @Test
    public void modelGoesThroughABundleAndMissingKeysReadEmpty() {
        StepPreviewModel back = StepPreviewModel.fromBundle(new StepPreviewModel("Tap", "content://shot/1", "Home").toBundle());
        assertEquals("Tap", back.getTitle());
        assertEquals("content://shot/1", back.getScreenShotUri());
        assertEquals("Home", back.getScreenName());

        // A bundle with only the title set leaves the screenshot URI and screen name empty, not
        // null.
        Bundle partial = new Bundle();
        partial.putString("title", "Only title");
        StepPreviewModel empty = StepPreviewModel.fromBundle(partial);
        assertEquals("Only title", empty.getTitle());
        assertEquals("", empty.getScreenShotUri());
        assertEquals("", empty.getScreenName());
    }
}
