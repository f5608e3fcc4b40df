package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData

/** The lines of a city, pinged; the screen may show all of them or only the reachable ones. */
class LineDetailVM : LinePingVM() {
    val allLineSelectLiveData = MutableLiveData<Boolean>()
    val canUseSelectLiveData = MutableLiveData<Boolean>()

    fun filterAllLines() {
        onlyReachable = false
        show()
    }

    fun filterActiveLines() {
        onlyReachable = true
        show()
    }
}
