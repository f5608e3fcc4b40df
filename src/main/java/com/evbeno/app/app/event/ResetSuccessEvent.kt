/*
 * Event that carries a msg string to subscribers on the default EventBus.
 */
package com.evbeno.app.app.event

class ResetSuccessEvent(val msg:String) : BaseEvent()
