/*
 * Event that carries an Int position to subscribers on the default EventBus.
 */
package com.evbeno.app.app.event

class SelectTabEvent(val position:Int) : BaseEvent()
