/*
 * Asks for a device name in a dialog built with view binding: cancel only dismisses, while confirm
 * dismisses and passes the edit text's current text to the registered listener. The window
 * background is made transparent, and each time the fragment starts the width is set to 85% of the
 * screen with the height wrapping the content.
 */
package com.evbeno.app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.evbeno.app.databinding.DialogCustomRenameBinding

class RenameDeviceDialogFragment : DialogFragment(), AndroidExtensions  {

    lateinit var mBinding: DialogCustomRenameBinding

    private var mListener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onDialogClick(name: String)
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself, not the
        // inflater.
        mBinding = DialogCustomRenameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnConfirm.setOnClickListener {
            dismiss()
            // Without a listener the typed name is dropped; with empty input the listener receives
            // an empty string.
            mListener?.onDialogClick(mBinding.editText.text.toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A fully transparent window background leaves only the layout's own background visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置宽度为屏幕的85%
            setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The cached view lookups that AndroidExtensions requires are delegated to this single helper
     * instance.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
