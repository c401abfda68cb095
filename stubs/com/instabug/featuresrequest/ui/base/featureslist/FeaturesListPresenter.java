// Stand-in for the SDK's features list presenter: the work behind handleView is unknown, so the call is recorded.
package com.instabug.featuresrequest.ui.base.featureslist;

import com.instabug.featuresrequest.ui.base.BaseFeaturesView;

import recording.CallRecorder;

public class FeaturesListPresenter {
    public static void handleView(FeaturesListPresenter presenter, BaseFeaturesView view) {
        CallRecorder.record("FeaturesListPresenter.handleView", presenter, view);
    }
}
