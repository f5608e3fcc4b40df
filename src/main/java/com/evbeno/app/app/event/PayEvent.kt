/*
 * Event that carries a payType string to subscribers on the default EventBus.
 */
package com.evbeno.app.app.event

class PayEvent(val payType:String) : BaseEvent()
