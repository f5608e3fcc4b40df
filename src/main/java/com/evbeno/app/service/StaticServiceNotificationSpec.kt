/*
 * Holds the notification title, taken from the trimmed server name, and a fixed small icon.
 */
package com.evbeno.app.service

import com.evbeno.app.R

data class StaticServiceNotificationSpec(private val serverName: String?) {
    val title: String = (serverName?.trim() ?: "").ifBlank { "" }
    val smallIconResId: Int = R.mipmap.icon
}
