/*
 * Fills in a session's cached model with its app flows before that session is mapped. mapSession
 * fetches the flows for the session id and caps them at the configured per-session limit, keeping
 * the highest scores. When some flows are cut, it records the total and dropped counts on the
 * model's app-flow segment, and then stores the capped list on the model.
 */
package com.instabug.apm.appflow;

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.model.AppFlowModel;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionCacheSegment;
import com.instabug.apm.networking.mapping.sessions.SessionMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SessionFlowMapper implements SessionMapper {
    private final AppFlowHandler handler;
    private final AppFlowConfigurationProvider configurationProvider;

    public SessionFlowMapper(AppFlowHandler handler, AppFlowConfigurationProvider configurationProvider) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        this.handler = handler;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public void mapSession(String sessionId, SessionCacheModel sessionCacheModel) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionCacheModel, "sessionCacheModel");
        List<AppFlowModel> flows = this.handler.getSessionAppFlows(sessionId);
        List<AppFlowModel> limitedFlows = limitSessions(flows, this.configurationProvider.getLimitPerSession());
        // Both counts are taken here, before the capped list replaces the original, because the
        // total comes only from the uncapped list.
        trimSessionSegments(sessionCacheModel.getAppFlowSegment(), limitedFlows.size(), flows.size());
        sessionCacheModel.setAppFlows(limitedFlows);
    }

    // Records the total count and how many were dropped, only when some were dropped
    private final Unit trimSessionSegments(SessionCacheSegment sessionCacheSegment, int limitedCount, int totalCount) {
        if (sessionCacheSegment != null && limitedCount < totalCount) {
            sessionCacheSegment.setTotalCount(totalCount);
            // Example: with 7 flows and a limit of 5, the total is 7 and the dropped count is 2.
            // When nothing is cut, or there is no segment, the segment is left untouched.
            // mapSession ignores the returned value.
            sessionCacheSegment.setDroppedCount(totalCount - limitedCount);
            return Unit.INSTANCE;
        }
        return null;
    }

    private final List<AppFlowModel> limitSessions(List<AppFlowModel> list, int limit) {
        // At or under the limit, the original list is returned as is and unsorted. Over it, a
        // sorted copy is cut to the limit, so a limit of 0 gives an empty list, and a negative
        // limit makes take throw.
        List overLimit = list.size() > limit ? list : null;
        return overLimit != null ? CollectionsKt.take(CollectionsKt.sortedWith(overLimit, new ScoreComparator()), limit) : list;
    }

    /**
     * Orders flows by descending score by comparing the second argument to the first. Because
     * sortedWith is stable, flows with equal scores keep their original relative order.
     */
    public static final class ScoreComparator implements Comparator<AppFlowModel> {
        @Override
        public final int compare(AppFlowModel first, AppFlowModel second) {
            return Intrinsics.compare(second.getScore(), first.getScore());
        }
    }
}
