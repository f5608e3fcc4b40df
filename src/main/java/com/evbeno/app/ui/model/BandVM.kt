/*
 * The typed phone number and country code are held in LiveData fields bound to the screen.
 * sendCode and bindPhone read them, encrypt every field and post each answer to its own LiveData.
 * Both check the phone first and send nothing when it is empty.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Binds a phone to the signed-in account (from settings); the token goes with every request.
 */
class BandVM : BaseViewModel() {
    val phoneTx = MutableLiveData<String>()
    val codeTx = MutableLiveData<String>()
    /**
     * Starts as "+86"; only the digits after the last "+" are sent.
     */
    val countryCode = MutableLiveData("+86")

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val bindPhoneLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    private fun phone() = phoneTx.value.orEmpty().trim()
    /**
     * "+86" gives "86" and "+ 852" gives "852". A value with no "+" is sent whole, trimmed.
     */
    private fun country() = countryCode.value.orEmpty().split("+").last().trim()

    /**
     * ticket and randstr are sent unchanged apart from encryption, as ty_ticket and ty_rand_str.
     */
    fun sendCode(ticket: String, randstr: String) {
        // errorToast returns Unit, so this both shows the message and leaves before any request.
        if (phone().isEmpty()) return errorToast("请输入手机号")
        val map = hashMapOf(
            "phone" to encryptWithKey(phone()),
            "code" to encryptWithKey(country()),
            "ty_ticket" to encryptWithKey(ticket),
            "ty_rand_str" to encryptWithKey(randstr)
        )
        // loading is set before the launch. The coroutine runs on viewModelScope's main
        // dispatcher, so it clears loading with value once the answer is posted.
        loading.value = true
        viewModelScope.launch(exception) {
            sendCodeLiveData.postValue(api.sendCodeV2(map.getRequestBody()))
            loading.value = false
        }
    }

    fun bindPhone() {
        if (phone().isEmpty()) return errorToast("请输入手机号")
        // The blank check here is what lets codeTx.value!! below be reached only with a value.
        if (codeTx.value.isNullOrBlank()) return errorToast("请输入验证码")
        val map = hashMapOf(
            "phone" to encryptWithKey(phone()),
            "code" to encryptWithKey(country()),
            "sms_code" to encryptWithKey(codeTx.value!!.trim())
        )
        loading.value = true
        viewModelScope.launch(exception) {
            bindPhoneLiveData.postValue(api.bandPhone(map.getRequestBody()))
            loading.value = false
        }
    }
}
