package com.instabug.common.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {
    private static ShadowActivity pickAndReturn(Intent data) {
        PhotoPickerActivity activity = Robolectric.setupActivity(PhotoPickerActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        assertEquals("image/*", picker.getType());
        // The result is delivered for the same intent that was started, which routes it back to
        // this activity's result handling.
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow;
    }

    @Test
    public void returnsThePickedUriOrNull() {
        Uri picked = Uri.parse("content://media/picker/0/1");
        assertEquals(picked, pickAndReturn(new Intent().setData(picked)).getResultIntent().getData());
        // A null result intent from the picker still gives RESULT_OK and a non-null result intent,
        // whose data is null.
        assertNull(pickAndReturn(null).getResultIntent().getData());
    }
}
