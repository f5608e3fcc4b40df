/*
 * Runs two request pipelines built the same way, one for the network device list and one for the
 * virtual address list. A view calls getnDeviceList or getgDeviceList, which sets a trigger and
 * turns loading on. switchMap then issues the API call, and a following map turns loading off as
 * the response passes to observers of the matching result getter. Responses flow only while that
 * result LiveData is observed.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.NDeviceEntity
import com.evbeno.app.ext.getRequestBody

class BuyDeviceVM : BaseViewModel() {

    //网络设备
    val ndeviceTrigger = MutableLiveData<Boolean>()
    /**
     * switchMap builds a new request each time the trigger is set, reading the current token at
     * that moment, and stops following the previous request's LiveData.
     */
    private val ndevicePre = Transformations.switchMap(ndeviceTrigger) {
        val map = HashMap<String,String>()
        map["token"] = Setting.Account.token
        api.ndeviceList(getRequestBody(map))
    }

    private val ndeviceResult = Transformations.map(ndevicePre) {
        loading.value = false
        it
    }

    fun getNdeviceResult(): LiveData<BaseResponse<List<NDeviceEntity>>> {
        return ndeviceResult
    }

    //请求
    fun getnDeviceList(){
        ndeviceTrigger.value = true
        loading.value = true
    }

    //虚拟地址
    val gdeviceTrigger = MutableLiveData<Boolean>()
    /**
     * Unlike the network list, the request body here is built from an empty map.
     */
    private val gdevicePre = Transformations.switchMap(gdeviceTrigger) {
        val map = HashMap<String,String>()
        api.gdeviceList(getRequestBody(map))
    }

    private val gdeviceResult = Transformations.map(gdevicePre) {
        loading.value = false
        it
    }

    fun getGdeviceResult(): LiveData<BaseResponse<List<NDeviceEntity>>> {
        return gdeviceResult
    }

    //请求
    fun getgDeviceList(){
        gdeviceTrigger.value = true
        loading.value = true
    }

}
