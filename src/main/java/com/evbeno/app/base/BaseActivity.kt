package com.evbeno.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.evbeno.app.app.util.ShowUtils
import android.view.View
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * A screen bound to the layout of getLayoutId(). onCreate runs initToolBar, initView, initData and
 * lazyLoadData in that order; loadingState, handed to a view model's attachLoading, shows the
 * waiting dialog while it is true.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), AndroidExtensions {
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    lateinit var binding: B
    val loadingState = MutableLiveData<Boolean>()

    abstract fun getLayoutId(): Int

    abstract fun initToolBar()

    abstract fun initData()

    open fun initView() {}

    open fun lazyLoadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        loadingState.observe(this) { if (it) ShowUtils.showLoading(this) else ShowUtils.dismissLoading() }
        registerEvents(this)
        initToolBar()
        initView()
        initData()
        lazyLoadData()
    }

    override fun onDestroy() {
        unregisterEvents(this)
        super.onDestroy()
    }

    // The synthetic view accessors look views up through this owner (Kotlin does not delegate the
    // interface's Java default method).
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
}
