/*
 * Carries no payload, so posting it on EventBus is itself the signal.
 */
package com.evbeno.app.app.event

class AvatarEvent : BaseEvent()
