/*
 * Process-wide event channel that keeps the last posted string in LiveData and delivers it to
 * observers bound to a lifecycle, so a late observer also gets the latest value.
 */
package com.evbeno.app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object VipChangeEvent {
    private val eventLiveData = MutableLiveData<String>()

    fun postEvent(event: String) {
        // Setting value has to happen on the main thread, because LiveData throws when it is
        // called from any other thread.
        eventLiveData.value = event
    }

    fun observe(owner: LifecycleOwner, observer: Observer<String>) {
        eventLiveData.observe(owner, observer)
    }

    fun removeObserver(observer: Observer<String>) {
        eventLiveData.removeObserver(observer)
    }
}
