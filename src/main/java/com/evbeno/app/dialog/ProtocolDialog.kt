/*
 * Shows a dialog fragment whose WebView displays one of two server pages, switched by the
 * web_yinsi and web_yonghu tabs, with two buttons that run optional caller callbacks and then
 * dismiss. Callers set the callbacks through chaining setters, usually inside the block passed to
 * show, which runs that block on this instance before showing it. The click handlers read the
 * callback fields only when tapped, so a callback set after showing still takes effect.
 */
package com.evbeno.app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R
import com.evbeno.app.config.Setting
import kotlinx.android.synthetic.main.dialog_read_protocol.*

class ProtocolDialog : BaseDialogFragment() {
    override
    fun getResourcesId(): Int {
        return R.layout.dialog_read_protocol
    }


    // A null callback is skipped, and the button still dismisses the dialog.
    private var mCancelFunc: (() -> Unit)? = null
    private var mSureFunc: (() -> Unit)? = null
    private var mClickDissmiss: Boolean = true

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = xieyi_webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        xieyi_webView.webViewClient = object : WebViewClient() {
            //重写shouldOverrideUrlLoading方法控制页面重定向
            override
            // Every navigation is loaded back into this same WebView and true is returned, so
            // links open inside the dialog and are not handed to another app.
            fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view!!.loadUrl(request!!.url.toString())
                return true
            }
        }
        //加载需要显示的网页 (the pages are on the app's API server)
        xieyi_webView.loadUrl(Setting.Server.apiBaseUrl + "/api/help/detail?id=432157")
        // The tapped tab becomes 16f and #333333 while the other drops to 14f and #666666; the
        // web_yinsi tab reloads the same page that is shown at start.
        web_yinsi.onSingleClick {
            //隐私条款高亮
            web_yinsi.textSize = 16f
            web_yinsi.setTextColor(Color.parseColor("#333333"))

            web_yonghu.textSize = 14f
            web_yonghu.setTextColor(Color.parseColor("#666666"))
            xieyi_webView.loadUrl(Setting.Server.apiBaseUrl + "/api/help/detail?id=432157")
        }
        web_yonghu.onSingleClick {
            //用户条款高亮
            web_yinsi.textSize = 14f
            web_yinsi.setTextColor(Color.parseColor("#666666"))

            web_yonghu.textSize = 16f
            web_yonghu.setTextColor(Color.parseColor("#333333"))
            xieyi_webView.loadUrl(Setting.Server.apiBaseUrl + "/api/other/protocol")
        }

        // Each button invokes its callback first and then dismisses, whether or not a callback was
        // set.
        xieyi_left.onSingleClick {
            mCancelFunc?.invoke()
            dismiss()
        }
        xieyi_right.onSingleClick {
            mSureFunc?.invoke()
            dismiss()
        }
    }

    fun cancelButton(func: (() -> Unit)? = null): ProtocolDialog {
        this.mCancelFunc = func
        return this
    }


    fun sureButton(func: (() -> Unit)? = null): ProtocolDialog {
        this.mSureFunc = func
        return this
    }

    fun clickDismiss(mClickDissmiss: Boolean): ProtocolDialog {
        this.mClickDissmiss = mClickDissmiss
        return this
    }

    fun show(fragmentManager: FragmentManager, func: ProtocolDialog.() -> Unit): ProtocolDialog {
        func.invoke(this)
        this.show(fragmentManager, "searchDialog")
        return this
    }
}
