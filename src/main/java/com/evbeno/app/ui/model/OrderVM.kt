/*
 * Fetches the order list: getOrderList raises loading, builds a form, sends it on viewModelScope
 * and posts the response to orderLiveData for observers.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.OrderEntity
import com.evbeno.app.ext.getRequestBody

import kotlinx.coroutines.launch

class OrderVM : BaseViewModel() {
    val orderLiveData = MutableLiveData<BaseResponse<OrderEntity>>()
    fun getOrderList() {
        loading.value = true
        val device_type = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI","1")
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            put("username",OSDecodeAndEncrypt.enCryptKey("30&SPc)RI",Setting.Account.username))
            // Only the token is sent unencrypted; username and device_type are both encrypted with
            // the same key argument.
            put("token",Setting.Account.token)
            put("device_type",device_type)
        }
        viewModelScope.launch(exception) {
            val requestBody = params.getRequestBody()
            val result = api.orderList(requestBody)
            orderLiveData.postValue(result)
            // If orderList throws, the exception handler receives it and this line is not reached.
            loading.value = false
        }

    }
}
