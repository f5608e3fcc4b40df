package com.evbeno.app.ui.model

import androidx.lifecycle.LiveData
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.LineEntity
import com.evbeno.app.ext.getRequestBody

/** The line groups (each with its cities and their servers) that the account may use. */
class LineVM : BaseViewModel() {
    fun getLineList(): LiveData<BaseResponse<List<LineEntity>>> =
        api.lineSList(hashMapOf<String, String>().getRequestBody())
}
