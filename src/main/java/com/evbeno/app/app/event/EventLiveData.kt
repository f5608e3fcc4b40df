/*
 * Gives UnPeekLiveData a name for this app's events, without adding or changing any behaviour.
 */
package com.evbeno.app.app.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>() {

}
