/*
 * Holds one popup's content, two buttons with their action names and parameter maps, close-button
 * type and expiry, as read from JSON by Gson.
 */
package com.evbeno.app.popup

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can use, leaving
 * absent keys at these defaults. Under Gson's default handling, numbers inside the
 * action-parameter maps arrive as Double.
 */
data class CusPopupPayload(
    @SerializedName("task_id")           val taskId: Long = 0,
    @SerializedName("rule_id")           val ruleId: Long = 0,
    @SerializedName("template_id")       val templateId: Long = 0,
    @SerializedName("scene_code")        val sceneCode: String = "",
    val layout: String = "",
    @SerializedName("bg_url")            val bgUrl: String = "",
    val icon: String = "",
    val title: String = "",
    val subtitle: String = "",
    val msg: String = "",
    @SerializedName("msg_list")          val msgList: List<String> = emptyList(),
    val btn1: String = "",
    @SerializedName("btn1_action")        val btn1Action: String = "",
    @SerializedName("btn1_action_params") val btn1ActionParams: Map<String, Any> = emptyMap(),
    val btn2: String = "",
    @SerializedName("btn2_action")        val btn2Action: String = "",
    @SerializedName("btn2_action_params") val btn2ActionParams: Map<String, Any> = emptyMap(),
    @SerializedName("close_btn_type")    val closeBtnType: Int = 1,
    @SerializedName("valid_to")          val validTo: String = "",
)
