// Stand-in for the SDK's app-flow model: a flow with its score.
package com.instabug.apm.appflow.model;

public class AppFlowModel {
    private final int score;

    public AppFlowModel(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
