package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * A screen that sends an SMS (or voice) code to the phone it is given, then checks it.
 */
open class SendCodeViewModel : BaseViewModel() {

    val countryCode = MutableLiveData<String>("+86")
    val phoneNumber = MutableLiveData<String>("")
    val smsCode = MutableLiveData<String>("")

    val sendCodeLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * voice has a default but ticket and rand do not, so a caller that leaves out voice must pass
     * ticket and rand by name. An empty voice is still encrypted and sent.
     */
    fun sendCode(phone:String ,code:String,voice:String = "",ticket:String,rand:String){
        loading.value = true
        val map = hashMapOf<String,String>()
        map["phone"] = encryptWithKey(phone)
        // "+86" and "+ 86" become "86"; the digits after the last "+" are kept.
        map["code"] = encryptWithKey(code.split("+").last().trim())
        map["voice"] = encryptWithKey(voice)
        map["ty_ticket"] = encryptWithKey(ticket)
        map["ty_rand_str"] = encryptWithKey(rand)
        // This runs on the main thread, so loading is set directly after the response.
        viewModelScope.launch(
            getException()
        ) {
            val response = api.sendCodeV2(getRequestBody(map))
            sendCodeLiveData.postValue(response)
            loading.value = false
        }
    }
}
