/*
 * Applies for a phone change. toResetPhone encrypts the phone number and the country-code digits,
 * sends them, and posts the ApplyChangePhoneEntity response to resetPhoneLiveData, setting loading
 * around the call. countryCode and phoneNumber are observable fields that start as "+86" and an
 * empty string.
 */
package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.ApplyChangePhoneEntity
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class ResetAreaPhoneViewModel:BaseViewModel() {

    val countryCode = MutableLiveData<String>("+86")
    val phoneNumber = MutableLiveData<String>("")
    val resetPhoneLiveData = MutableLiveData<BaseResponse<ApplyChangePhoneEntity>>()

    fun toResetPhone(phone:String,code:String){
        loading.value = true
        val map = hashMapOf<String,String>()
        // Each field is passed through encryptWithKey on its own before it goes into the map, so
        // the body carries only encrypted values.
        map["phone"] = encryptWithKey(phone)
        // Only the digits after the last "+" are sent, e.g. "+ 86" becomes "86". A code without "+"
        // is sent unchanged.
        map["code"] = encryptWithKey(code.split("+").last().trim())
        viewModelScope.launch(
            getException()
        ) {
            val response = api.applyPhoneChange(getRequestBody(map))
            resetPhoneLiveData.postValue(response)
            loading.value = false
        }
    }
}
