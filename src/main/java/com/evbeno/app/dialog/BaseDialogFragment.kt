package com.evbeno.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * A dialog showing the layout of getResourcesId(); setupLayoutParams places its window when it starts.
 */
abstract class BaseDialogFragment : DialogFragment(), AndroidExtensions {
    private val androidExtensionsImpl = AndroidExtensionsImpl()


    abstract fun getResourcesId(): Int

    open fun setupLayoutParams() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getResourcesId(), container, false)

    override fun onStart() {
        super.onStart()
        if (dialog?.window != null) setupLayoutParams()
    }

    /** Closes the dialog. */
    fun downDialog() {
        dismissAllowingStateLoss()
    }

    // The synthetic view accessors look views up through this owner (Kotlin does not delegate the
    // interface's Java default method).
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
}
