/*
 * Sends the typed name and ID number, together with the phone_task_id from the earlier step, to
 * certifyPhoneChange. The typed answer goes to certifyLiveData, with loading shown while it runs.
 */
package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.SimpleEntity
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

/**
 * Second step of a bound-phone change: the owner's name and ID number confirm the request.
 */
class OtherCertifyViewModel : BaseViewModel() {

    /**
     * Bound to the form. toCertify takes its own arguments and does not read these fields.
     */
    val username = MutableLiveData<String>("")
    val cardcode = MutableLiveData<String>("")

    val certifyLiveData = MutableLiveData<BaseResponse<SimpleEntity>>()

    /**
     * The parameter cardcode hides the field of the same name, so the map below uses the argument.
     */
    fun toCertify(name: String, cardcode: String, phoneTaskId: String) {
        loading.value = true
        val map = hashMapOf<String, String>()
        map["name"] = encryptWithKey(name.trim())
        map["idcode"] = encryptWithKey(cardcode.trim())
        // phoneTaskId is sent as given, without trimming.
        map["phone_task_id"] = encryptWithKey(phoneTaskId)
        viewModelScope.launch(getException()) {
            certifyLiveData.postValue(api.certifyPhoneChange(getRequestBody(map)))
            loading.value = false
        }
    }
}
