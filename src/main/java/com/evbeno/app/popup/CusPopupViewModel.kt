/*
 * Polls the server for a custom popup and reports popup notice events, both from the view model's
 * coroutine scope. Poll responses are posted to a LiveData for observers to read. Each notice
 * field is encrypted with encryptWithKey unless debug plain-text mode is on. In that mode,
 * action-result events also go out as a JSON body instead of the usual request body.
 */
package com.evbeno.app.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.buildCusPopupNoticeUrl
import com.evbeno.app.ext.buildCusPopupPollUrl
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getCusPopupJsonRequestBody
import com.evbeno.app.ext.getCusPopupRequestBody
import com.evbeno.app.ext.shouldUseCusPopupDebugPlainText
import kotlinx.coroutines.launch

class CusPopupViewModel : BaseViewModel() {

    /**
     * Filled with postValue, so the coroutine can set it without switching to the main thread.
     */
    val cusPopupLiveData: MutableLiveData<BaseResponse<CusPopPollPayload>> = MutableLiveData()

    /**
     * Sends an empty field map, and each call launches its own independent request.
     */
    fun pollCusPopup() {
        viewModelScope.launch(exception) {
            val response = api.configCusPop(
                url = buildCusPopupPollUrl(),
                body = getCusPopupRequestBody(hashMapOf())
            )
            cusPopupLiveData.postValue(response)
        }
    }

    fun reportCusPopupNotice(event: PopupNoticeEvent) {
        // Read once so that the field encoding and the body format below use the same mode.
        val debugPlainText = shouldUseCusPopupDebugPlainText()
        // Only the two outcome events qualify; displayed, closed and clicked events always take
        // the normal path.
        val isActionResult =
            event.eventType == "action_success" ||
                event.eventType == "action_fail"
        val fields = hashMapOf<String, String>().apply {
            put("task_id", popupParam(debugPlainText, event.taskId.toString()))
            put("event_type", popupParam(debugPlainText, event.eventType))
            put("idempotency_key", popupParam(debugPlainText, event.idempotencyKey))
            // In plain-text debug mode, action results are sent with an empty ext object
            if (debugPlainText && isActionResult) {
                put("ext", popupParam(debugPlainText, "{}"))
            } else {
                put("ext", popupParam(debugPlainText, event.ext))
            }
            // Optional fields are left out entirely when null or blank, so the server gets no key
            // rather than an empty value.
            event.buttonCode
                ?.takeIf { it.isNotBlank() }
                ?.let { put("button_code", popupParam(debugPlainText, it)) }
            event.actionType
                ?.takeIf { it.isNotBlank() }
                ?.let { put("action_type", popupParam(debugPlainText, it)) }
        }
        viewModelScope.launch(exception) {
            // Any exception from the notice call is caught and dropped here, and the response is
            // not used.
            runCatching {
                api.configCusPopNotice(
                    url = buildCusPopupNoticeUrl(),
                    body = if (debugPlainText && isActionResult) {
                        getCusPopupJsonRequestBody(fields)
                    } else {
                        getCusPopupRequestBody(fields)
                    }
                )
            }
        }
    }

    /**
     * Every field value passes through here, so encryption applies to each value separately rather
     * than to the whole body.
     */
    private fun popupParam(debugPlainText: Boolean, value: String): String {
        return if (debugPlainText) value else encryptWithKey(value)
    }
}
