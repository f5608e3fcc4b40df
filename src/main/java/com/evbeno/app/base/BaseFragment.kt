package com.evbeno.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * A page bound to the layout of getLayoutId(); lazyLoadData runs once, when the page first resumes.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), AndroidExtensions {
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    lateinit var binding: B
    private var loaded = false

    abstract fun getLayoutId(): Int

    open fun lazyLoadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEvents(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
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
