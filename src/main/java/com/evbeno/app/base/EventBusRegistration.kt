package com.evbeno.app.base

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Registers [subscriber] with the default EventBus when it has a @Subscribe method. */
internal fun registerEvents(subscriber: Any) {
    val bus = EventBus.getDefault()
    if (!bus.isRegistered(subscriber) && subscriber.javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
        bus.register(subscriber)
    }
}

internal fun unregisterEvents(subscriber: Any) {
    EventBus.getDefault().takeIf { it.isRegistered(subscriber) }?.unregister(subscriber)
}
