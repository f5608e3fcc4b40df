/*
 * Sets the password for a newly registered account. setPasswordRegiste reads passOnly, sends it
 * with the stored account token, and posts the server reply to setPassLiveData for the view to
 * observe. Unlike the login model, it never touches the loading flag.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch

class RegistePassVM : BaseViewModel() {

    val passOnly = MutableLiveData<String>()


    val setPassLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * An empty password stops with a toast. The password is encrypted, while the token is sent as
     * it is.
     */
    fun setPasswordRegiste() {
        // A password of only spaces passes, because only null or empty is rejected.
        if (passOnly.value.isNullOrEmpty()) return errorToast("请输入密码")
        val pass = OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", passOnly.value!!)
        val map = hashMapOf(
            "token" to Setting.Account.getToken(),
            "password" to pass
        )
        viewModelScope.launch(exception) {
            val setPassworddata = api.setPassword(map.getRequestBody())
            setPassLiveData.postValue(setPassworddata)

        }
    }


}
