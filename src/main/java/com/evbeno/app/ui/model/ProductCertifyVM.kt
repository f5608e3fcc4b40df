package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData
import com.evbeno.app.base.BaseViewModel
import java.io.File

/**
 * Holds the name, the code and an optional image file. The three triggers only carry Boolean
 * signals to observers.
 */
class ProductCertifyVM : BaseViewModel() {

    val name: MutableLiveData<String> = MutableLiveData()
    val code: MutableLiveData<String> = MutableLiveData()

    var imgFile: File? = null

    val certifyTrigger = MutableLiveData<Boolean>()
    val certifyCheckTrigger = MutableLiveData<Boolean>()
    val upImageTrigger = MutableLiveData<Boolean>()
}
