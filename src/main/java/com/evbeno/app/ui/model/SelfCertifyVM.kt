package com.evbeno.app.ui.model

import androidx.lifecycle.LiveData
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.CertifyCheckEntity
import com.evbeno.app.entity.CertifyDataEntity
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody

/**
 * Bound to the personal certification page and its info part: sends the typed name and ID number
 * for the check, then asks the server for the account's certification.
 */
class SelfCertifyVM : BaseViewModel() {

    fun certifyCheck(name: String, idcode: String): LiveData<BaseResponse<CertifyCheckEntity>> =
        api.certifyCheck(hashMapOf("name" to encryptWithKey(name.trim()), "idcode" to encryptWithKey(idcode.trim())).getRequestBody())

    /** Status "1" once certified, with the name and ID number on record. */
    fun certifyResult(): LiveData<BaseResponse<CertifyDataEntity>> = api.certityIndex(hashMapOf<String, String>().getRequestBody())
}
