package com.instabug.featuresrequest.ui.newfeature;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity b;

    public DialogClickListener(FragmentActivity activity) {
        this.b = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NewFeatureScreen.M0(this.b, dialogInterface, which);
    }
}
