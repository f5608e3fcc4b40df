/*
 * Adds a phone reset call to SendCodeViewModel. resetPhone encrypts the phone, the country-code
 * digits, verify_code and phone_task_id one field at a time, sends them, and posts the response to
 * resetOtherPhoneLiveData, setting loading around the request.
 */
package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class ResetPhoneCodeViewModel:SendCodeViewModel() {

    val resetOtherPhoneLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun resetPhone(phone:String,code:String,verify_code:String,phone_task_id:String){
        loading.value = true
        val map = hashMapOf<String,String>()
        map["phone"] = encryptWithKey(phone)
        // Strips the code the same way as ResetAreaPhoneViewModel does, so "+86" is sent as "86"
        // before encryption.
        map["code"] = encryptWithKey(code.split("+").last().trim())
        map["verify_code"] = encryptWithKey(verify_code)
        map["phone_task_id"] = encryptWithKey(phone_task_id)
        viewModelScope.launch(
            getException()
        ) {
            val response = api.resetOtherPhone(getRequestBody(map))
            resetOtherPhoneLiveData.postValue(response)
            loading.value = false
        }
    }

}
