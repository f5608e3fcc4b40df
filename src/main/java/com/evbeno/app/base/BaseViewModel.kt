package com.evbeno.app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evbeno.app.app.Api
import com.evbeno.app.ext.errorToast
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A view model with the API, a loading flag a screen can attach to, and the handler its coroutines
 * run with: a failed request ends the loading and shows its error.
 */
open class BaseViewModel : ViewModel() {
    val api: Api by lazy { Api.get() }
    var loading = MutableLiveData<Boolean>()
        private set

    val exception = CoroutineExceptionHandler { _, throwable ->
        loading.postValue(false)
        errorToast(throwable.message ?: throwable.javaClass.simpleName)
    }

    @JvmName("exceptionHandler")
    fun getException(): CoroutineExceptionHandler = exception

    fun attachLoading(state: MutableLiveData<Boolean>) {
        loading = state
    }
}
