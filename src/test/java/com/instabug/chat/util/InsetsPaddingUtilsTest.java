/*
 * Applies window insets twice to a padded view and checks that only the chosen sides grow by the
 * inset, always measured from the original padding, and that the callback sees each dispatch.
 */
package com.instabug.chat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsPaddingUtilsTest {
    @Test
    public void chosenSidesGetTheOriginalPaddingPlusTheInset() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setPadding(8, 8, 8, 8);
        List<Object> seen = new ArrayList<>();
        // The flags pick left, top and bottom but not right. The callback receives the androidx
        // Insets for each dispatch.
        InsetsPaddingUtils.setInsetPadding(view, true, true, false, true, o -> seen.add(o));
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(5, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 30, 48))
                .build();

        assertTrue(view.dispatchApplyWindowInsets(insets).isConsumed());
        // applying twice adds to the original padding, not to the last one
        view.dispatchApplyWindowInsets(insets);
        // Left is 8 + 5 = 13, top is 8 + 24 = 32, right stays 8 despite its 30 inset, and bottom
        // is 8 + 48 = 56, even after the second dispatch.
        assertEquals(13, view.getPaddingLeft());
        assertEquals(32, view.getPaddingTop());
        assertEquals(8, view.getPaddingRight());
        assertEquals(56, view.getPaddingBottom());
        // One callback per dispatch, and the first one saw a top inset of 24.
        assertEquals(2, seen.size());
        assertEquals(24, ((androidx.core.graphics.Insets) seen.get(0)).top);
        // A negative inset of -5 leaves the padding at 8 instead of lowering it to 3.
        assertEquals(8, InsetsPaddingUtils.addInsetPadding(8, true, -5));
    }
}
