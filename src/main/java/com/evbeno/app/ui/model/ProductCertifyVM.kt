package com.evbeno.app.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.SimpleEntity
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Holds the name, the code and an optional image file. The three triggers only carry Boolean
 * signals to observers; certifyCheckTrigger sends the name and the code typed in the info step. The
 * user info carries the company certification's step (busCertifyStatus).
 */
class ProductCertifyVM : BaseViewModel() {

    val name: MutableLiveData<String> = MutableLiveData()
    val code: MutableLiveData<String> = MutableLiveData()

    var imgFile: File? = null

    val certifyTrigger = MutableLiveData<Boolean>()
    val certifyCheckTrigger = MutableLiveData<Boolean>()
    val upImageTrigger = MutableLiveData<Boolean>()

    private val certifyCheckPre = Transformations.switchMap(certifyCheckTrigger) {
        api.certifyCheck(hashMapOf("name" to encryptWithKey(name.value.orEmpty().trim()), "code" to encryptWithKey(code.value.orEmpty().trim())).getRequestBody())
    }

    val certifyCheckResult = Transformations.map(certifyCheckPre) {
        loading.value = false
        it
    }

    fun certifyCheck() {
        loading.value = true
        certifyCheckTrigger.value = true
    }

    val userInfoLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    fun getUserInfo() {
        viewModelScope.launch(exception) {
            userInfoLiveData.postValue(api.getUserInfo(hashMapOf<String, String>().getRequestBody()))
        }
    }

    /** Sends the business licence image with the token, as a multipart form; a 200 starts the review. */
    fun upLoadImage(file: File): LiveData<BaseResponse<SimpleEntity>> {
        imgFile = file
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", Setting.Account.token)
            .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        return api.upLoadImage(body)
    }
}
