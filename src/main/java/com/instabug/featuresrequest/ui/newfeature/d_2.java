package com.instabug.featuresrequest.ui.newfeature;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class d_2 implements DialogInterface.OnClickListener {
    public final Activity b;

    public d_2(FragmentActivity activity) {
        this.b = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NewFeatureScreen.M0(this.b, dialogInterface, which);
    }
}
