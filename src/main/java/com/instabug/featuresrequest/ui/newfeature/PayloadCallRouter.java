/*
 * A Runnable that makes one of three static calls on its payload, picked by kind; the payload is
 * cast only then, so a wrong type fails when run() executes.
 */
package com.instabug.featuresrequest.ui.newfeature;

public final class PayloadCallRouter implements Runnable {
    public final int kind;
    public final Object payload;

    public PayloadCallRouter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                c_2$a.a((c_2$a) payload);
                break;
            case 1:
                NewFeatureScreen.N0((NewFeatureScreen) payload);
                break;
            default:
                c_2.b((c_2) payload);
                break;
        }
    }
}
