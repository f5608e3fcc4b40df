package com.evbeno.app.app.util

import java.util.TimeZone

object EDeviceUtil {
    /** The device's time zone id, such as "Asia/Shanghai". */
    fun getCurrentTimeZone(): String = TimeZone.getDefault().id
}
