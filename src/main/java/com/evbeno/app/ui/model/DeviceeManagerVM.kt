package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * The devices signed in to the account: the list, and renaming or deleting one by its mask. Each
 * answer lands in its LiveData; the mask and the name are sent encrypted like every field.
 */
class DeviceeManagerVM : BaseViewModel() {
    val deviceLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val renameLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val delectDeviceLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun getDeviceList() = request(deviceLiveData) { api.devicesList(hashMapOf<String, String>().getRequestBody()) }

    fun renameDevice(mask: String, name: String) = request(renameLiveData) {
        api.deviceRename(hashMapOf("mask" to mask.encryptWithKey(), "name" to name.encryptWithKey()).getRequestBody())
    }

    fun deleteDevice(mask: String) = request(delectDeviceLiveData) {
        api.deleteDevice(hashMapOf("mask" to mask.encryptWithKey()).getRequestBody())
    }

    private fun request(target: MutableLiveData<BaseResponse<JsonElement>>, call: suspend () -> BaseResponse<JsonElement>) {
        loading.value = true
        viewModelScope.launch(exception) {
            target.postValue(call())
            loading.value = false
        }
    }
}
