/*
 * Passes each dialog button click to NewFeatureScreen.M0, together with the activity given at
 * construction, the dialog and the clicked button's which value.
 */
package com.instabug.featuresrequest.ui.newfeature;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DialogClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NewFeatureScreen.M0(this.activity, dialogInterface, which);
    }
}
