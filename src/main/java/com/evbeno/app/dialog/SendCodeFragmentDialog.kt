package com.evbeno.app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.JsonParser
import com.evbeno.app.R

/**
 * The captcha page at [url], shown before a code is sent. The page reports its answer through
 * `jsBridge.getData(json)`, json being {"ret":0,"ticket":"…","randstr":"…"}; ret 0 means it was
 * solved, and then codeResult's action gets the ticket and randstr. Any other answer only closes
 * the dialog.
 */
class SendCodeFragmentDialog(private val url: String = "") : BaseDialogFragment() {

    class CodeResult(val ticket: String, val randstr: String)

    private var mResultFunc: ((CodeResult) -> Unit)? = null

    override fun getResourcesId(): Int {
        return R.layout.dialog_send_code
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = view.findViewById<WebView>(R.id.send_code_web)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(this, "jsBridge")
        web.loadUrl(url)
    }

    fun codeResult(func: (CodeResult) -> Unit): SendCodeFragmentDialog {
        mResultFunc = func
        return this
    }

    /** Called by the page, on the web view's own thread. */
    @JavascriptInterface
    fun getData(json: String) {
        val answer = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull()
        val solved = answer?.get("ret")?.asInt == 0
        activity?.runOnUiThread {
            if (solved) {
                mResultFunc?.invoke(CodeResult(answer!!.get("ticket").asString, answer.get("randstr").asString))
            }
            dismissAllowingStateLoss()
        }
    }
}
