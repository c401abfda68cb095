package com.instabug.featuresrequest.ui.newfeature;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int b;
    public final NewFeatureScreen c;

    public FocusChangeListener(NewFeatureScreen owner, int mode) {
        this.b = mode;
        this.c = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.b) {
            case 0:
                NewFeatureScreen.O0(this.c, view, hasFocus);
                break;
            case 1:
                NewFeatureScreen.L0(this.c, view, hasFocus);
                break;
            default:
                NewFeatureScreen.Q0(this.c, view, hasFocus);
                break;
        }
    }
}
