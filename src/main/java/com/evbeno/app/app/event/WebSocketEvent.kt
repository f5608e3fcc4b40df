/*
 * Event that carries a msg string and is published through the inherited post().
 */
package com.evbeno.app.app.event

class WebSocketEvent(val msg:String) : BaseEvent()
