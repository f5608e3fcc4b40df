/*
 * A confirm/cancel prompt with a title, a message and two buttons whose labels come from the
 * constructor. The texts are stored in the fragment arguments. setupViews reads them back after
 * onCreateView has inflated the binding, and each button calls the matching listener method and
 * then dismisses. onCreateDialog clears the window background so the layout's own background
 * shows. onStart sizes the window to 85% of the screen width and to the height of its content. The
 * listener lives in a field rather than in the arguments, so a recreated dialog keeps its texts
 * but not its listener.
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
import com.evbeno.app.databinding.DialogTipDesBinding

/**
 * 带确定/取消按钮的提示框
 */
class CheckTipDialog(tip: String = "", msg: String = "", cancelTitle: String = "", sureTitle: String = "") : DialogFragment(),AndroidExtensions by AndroidExtensionsImpl() {
    // The texts live in the arguments, so a dialog the system recreates (through the no-argument
    // constructor that the defaults give) shows them again.
    init { arguments = bundleOf("tip" to tip, "msg" to msg, "cancel" to cancelTitle, "sure" to sureTitle) }

    /**
     * This is assigned in onCreateView, and reading it any earlier throws.
     */
    private lateinit var mBinding: DialogTipDesBinding

    private var listener: OnDialogClickListener? = null

    /**
     * Optional. With no listener set, both buttons just dismiss.
     */
    fun setOnDialogClickListener(listener: OnDialogClickListener): Unit {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 使用binding初始化布局
        mBinding = DialogTipDesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // A missing key gives null, which the TextView shows as empty text.
        mBinding.dialogTitle.text = requireArguments().getString("tip")
        mBinding.textView12.text = requireArguments().getString("msg")
        mBinding.button3.text = requireArguments().getString("sure")
        // The positive callback runs before dismiss, so the listener still sees the dialog
        // attached.
        mBinding.button3.setOnClickListener {
            listener?.onPositiveClick()
            dismiss()
        }
        mBinding.button.text = requireArguments().getString("cancel")
        // The negative callback also runs before dismiss.
        mBinding.button.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // super builds the default Dialog, and only its window background is changed here.
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置对话框的背景为透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // For example, a screen 1080 pixels wide gives 1080 × 0.85 = 918 pixels. toInt drops
            // any fraction.
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
        }
    }

    /**
     * Both methods must be implemented, because neither has a default body.
     */
    interface OnDialogClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}
