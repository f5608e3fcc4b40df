/*
 * A plain Dialog that shows a promotion image loaded from a URL with Coil, a close button and a
 * "don't show again" toggle. The setters only store the image URL and three callbacks. onCreate
 * then inflates the data-bound layout, loads the image and wires the clicks, so imageUrl and the
 * callbacks must be set before the dialog is first shown. Back press and outside taps cannot close
 * it; only tapping the image or the close button does.
 */
package com.evbeno.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import coil.load
import com.evbeno.app.R
import com.evbeno.app.databinding.DialogIndexBgBinding

class PromoteDialog(context: Context) :
    Dialog(context, R.style.DialogStyle) {
    private lateinit var mBinding: DialogIndexBgBinding
    private var mCancel: (() -> Unit)? = null
    private var mJump: (() -> Unit)? = null
    private var mNAgain: ((Boolean) -> Unit)? = null
    private var mImageUrl:String =""
    init {
        // Inside run, setCancelable and setCanceledOnTouchOutside resolve to the dialog, not the
        // window. The window gets no decor padding and a content-sized width centered on screen.
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            decorView.setPadding(
                0, 0, 0, 0
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_index_bg,
            null,
            true
        )
        // The URL is read only once here, so imageUrl calls made after creation do not change the
        // image.
        mBinding.imgCutBg.load(mImageUrl)
        // Tapping the image runs the jump callback, if one is set, and then always dismisses.
        mBinding.imgCutBg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mJump != null) {
                    mJump!!.invoke()
                }
                dismiss()
            }
        })
        // The close button uses the same order: the cancel callback first, then dismiss, whether
        // or not a callback was set.
        mBinding.imgCutClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mCancel != null) {
                    mCancel!!.invoke()
                }
                dismiss()
            }
        })
        // toggles the "don't show again" mark and reports the new state
        mBinding.ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // For example, an unselected mark becomes selected and the callback receives true,
                // and a second tap sends false. The dialog stays open throughout.
                mBinding.imgAgain.setSelected(!mBinding.imgAgain.isSelected())
                if (mNAgain != null) {
                    mNAgain!!.invoke(mBinding.imgAgain.isSelected)
                }
            }
        })
        setContentView(mBinding.root)
    }

    fun cancelAction(func: (() -> Unit)? = null): PromoteDialog {
        mCancel = func
        return this
    }

    fun imageUrl(url:String): PromoteDialog {
        mImageUrl=url
        return this
    }

    /**
     * The callback's parameter is declared nullable, but it is always called with the non-null
     * selection state.
     */
    fun nAgainAction(func: ((isSlect: Boolean?) -> Unit)? = null): PromoteDialog {
        mNAgain = func
        return this
    }

    fun jumpAction(func: (() -> Unit)? = null): PromoteDialog {
        mJump = func
        return this
    }

}
