package com.instabug.commons.lifecycle

import java.util.concurrent.ScheduledExecutorService

/**
 * Used to notify observers when events occur during the lifecycle of the application.
 *
 * @property notificationExecutor The executor used to notify during the lifecycle events.
 */
internal class LifecycleNotifier(
    private val notificationExecutor: ScheduledExecutorService
) {

    /**
     * Because this is a set, adding an observer twice keeps one entry, and removing an absent one
     * has no effect.
     */
    private val observers: MutableSet<LifecycleObserver> = mutableSetOf()

    interface LifecycleObserver

    fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    companion object Factory
}
