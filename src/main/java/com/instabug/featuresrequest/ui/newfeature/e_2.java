package com.instabug.featuresrequest.ui.newfeature;

import android.view.View;

public final class e_2 implements View.OnFocusChangeListener {
    public final int b;
    public final b_2 c;

    public e_2(b_2 owner, int mode) {
        this.b = mode;
        this.c = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.b) {
            case 0:
                b_2.O0(this.c, view, hasFocus);
                break;
            case 1:
                b_2.L0(this.c, view, hasFocus);
                break;
            default:
                b_2.Q0(this.c, view, hasFocus);
                break;
        }
    }
}
