/*
 * Attaches the frustrating-experience fragment to an activity and checks its header, hint and
 * button descriptions, that the description view is hidden, and how newInstance stores the message
 * argument.
 */
package com.instabug.bug.view.reporting.frustratingexperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrustratingExperienceFragmentTest {
    @Test
    public void screenShowsItsTextsAndHidesTheDescription() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrustratingExperienceFragment fragment = FrustratingExperienceFragment.newInstance("app froze");
        // commitNow adds the fragment synchronously, so its view exists before the assertions read
        // it.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals("Frustrating experience", ((TextView) root.findViewWithTag("header")).getText().toString());
        assertEquals("What frustrated you?", ((EditText) root.findViewWithTag("message")).getHint().toString());
        assertEquals("Close the frustrating experience report", root.findViewWithTag("close").getContentDescription());
        assertEquals("Send the frustrating experience report", root.findViewWithTag("send").getContentDescription());
        assertEquals(View.GONE, root.findViewWithTag("description").getVisibility());
        assertEquals("app froze", fragment.getArguments().getString("bug_message"));
        // A null message gives a fragment with no arguments bundle at all.
        assertNull(FrustratingExperienceFragment.newInstance(null).getArguments());
    }
}
