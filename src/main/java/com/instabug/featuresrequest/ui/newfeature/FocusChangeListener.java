/*
 * Routes a view's focus change to one of three NewFeatureScreen handlers, chosen by the mode fixed
 * at construction, and passes the owning screen, the view and the focus flag.
 */
package com.instabug.featuresrequest.ui.newfeature;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final NewFeatureScreen owner;

    public FocusChangeListener(NewFeatureScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                NewFeatureScreen.O0(this.owner, view, hasFocus);
                break;
            case 1:
                NewFeatureScreen.L0(this.owner, view, hasFocus);
                break;
            // Any mode other than 0 or 1 goes to Q0.
            default:
                NewFeatureScreen.Q0(this.owner, view, hasFocus);
                break;
        }
    }
}
