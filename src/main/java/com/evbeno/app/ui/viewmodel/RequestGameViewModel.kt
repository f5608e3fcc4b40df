/*
 * Requests the game list and posts the typed GameListEntity response to gameListLiveData. The
 * loading flag is set to true before the call and cleared after the response is posted.
 */
package com.evbeno.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.GameListEntity
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestGameViewModel:BaseViewModel() {

    val gameListLiveData = MutableLiveData<BaseResponse<GameListEntity>>()

    fun getGameList(){
        val map = hashMapOf<String,String>()
        loading.value = true
        // viewModelScope cancels the request when this view model is cleared.
        viewModelScope.launch(
            getException()
        ) {
            val response = api.gameList(getRequestBody(map))
            // postValue delivers the response on the main thread, whatever thread the coroutine is
            // running on.
            gameListLiveData.postValue(response)
            // loading must be updated on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

}
