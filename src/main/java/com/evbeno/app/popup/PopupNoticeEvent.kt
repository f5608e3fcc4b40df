/*
 * Holds one popup event report; ext defaults to an empty JSON object.
 */
package com.evbeno.app.popup

data class PopupNoticeEvent(
    val eventType: String,
    val taskId: Long,
    val buttonCode: String? = null,
    val actionType: String? = null,
    val idempotencyKey: String,
    val ext: String = "{}",
)
