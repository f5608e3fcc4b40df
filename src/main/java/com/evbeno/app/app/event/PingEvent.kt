/*
 * Event that carries a ServerItem as pingItem to subscribers on the default EventBus.
 */
package com.evbeno.app.app.event

import com.evbeno.app.entity.ServerItem

class PingEvent(val pingItem: ServerItem) : BaseEvent()
