// Stand-in for the SDK's features list view; no members are used.
package com.instabug.featuresrequest.ui.base;

public interface BaseFeaturesView {
}
