/*
 * A notice dialog with one button: a title, a message and the button label, stored in the fragment
 * arguments and read back in setupViews once the binding is inflated. Pressing the button
 * dismisses the dialog and then calls the optional listener. The window background is made
 * transparent in onCreateDialog, and in onStart the window is sized to 85% of the screen width and
 * to the height of its content. The listener is a plain field, so a dialog the system recreates
 * keeps its texts but loses the listener.
 */
package com.evbeno.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.evbeno.app.databinding.DialogJumpBinding

/**
 * 跳转确认
 */
class JumpFragmentDialog(title: String = "", msg: String = "", btn:String = "") : DialogFragment(),AndroidExtensions by AndroidExtensionsImpl() {
    // The texts live in the arguments, so a dialog the system recreates (through the no-argument
    // constructor that the defaults give) shows them again.
    init { arguments = bundleOf("title" to title, "msg" to msg, "btn" to btn) }

    /**
     * This is public but assigned only in onCreateView, so any access from outside before the view
     * exists throws.
     */
    lateinit var mBinding: DialogJumpBinding

    /**
     * Only setOnDialogClickListener sets this. Without it, the button just dismisses the dialog.
     */
    private var mListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(listener: OnDialogClickListener): Unit {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 使用binding初始化布局
        mBinding = DialogJumpBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        mBinding.tipTitle.text = requireArguments().getString("title")
        mBinding.tipDes.text = requireArguments().getString("msg")
        // The single button is the tipCancel view, and its label comes from the "btn" argument.
        mBinding.tipCancel.text = requireArguments().getString("btn")
        mBinding.tipCancel.setOnClickListener {
            // dismiss comes before the listener here, the reverse of CheckTipDialog. Dismiss only
            // schedules removal, so the listener still runs on this same instance.
            dismiss()
            mListener?.onDialogClick()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置对话框的背景为透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // For example, a screen 720 pixels wide gives 720 × 0.85 = 612 pixels.
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
        }
    }

    interface OnDialogClickListener {
        fun onDialogClick()
    }
}
