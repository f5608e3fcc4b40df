/*
 * Common parent that gives every event a post() method, which publishes the event on EventBus's
 * default bus.
 */
package com.evbeno.app.app.event

import org.greenrobot.eventbus.EventBus

open class BaseEvent {

    fun post(){
        EventBus.getDefault().post(this)
    }
}
