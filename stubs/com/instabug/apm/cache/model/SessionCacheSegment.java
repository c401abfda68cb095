// Stand-in for the SDK's session segment counts: total items and how many were dropped.
package com.instabug.apm.cache.model;

public class SessionCacheSegment {
    private int totalCount;
    private int droppedCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getDroppedCount() {
        return droppedCount;
    }

    public void setDroppedCount(int droppedCount) {
        this.droppedCount = droppedCount;
    }
}
