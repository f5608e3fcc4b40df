package com.evbeno.app.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.evbeno.app.ChannelHelper
import com.evbeno.app.popup.CusPopupViewModel
import com.evbeno.app.ui.model.VpnVM
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The application: sets up what the rest of the app takes for granted (its stores, the view models
 * that pages get by viewModel(), the dialogs and utilities, push and the device id).
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        MMKV.initialize(this)
        Utils.init(this)
        DialogX.init(this)
        stopKoin()
        startKoin {
            androidContext(this@AppApplication)
            modules(module {
                viewModel { VpnVM() }
                viewModel { CusPopupViewModel() }
            })
        }
        ChannelHelper.initPush(this)
        ChannelHelper.initDeviceIdManager()
    }

    companion object {
        lateinit var instance: AppApplication
        lateinit var context: Context
    }
}
