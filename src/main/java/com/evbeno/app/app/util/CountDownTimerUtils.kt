/*
 * Counts down on a TextView, showing whole seconds left and blocking clicks while running, then
 * restores the verification-code prompt and clickability.
 */
package com.evbeno.app.app.util

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evbeno.app.R
import com.evbeno.app.app.AppApplication

class CountDownTimerUtils(private val mTextView: TextView, millisInFuture: Long, countDownInterval: Long,val mTitle:String) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // Integer division truncates, so 59999 ms shows "59s".
        mTextView.text = (millisUntilFinished / 1000).toString() + "s"
        mTextView.setTextColor(ContextCompat.getColor(AppApplication.context, R.color.color325EFC))
    }

    override fun onFinish() {
        mTextView.text = "获取验证码"
        mTextView.setTextColor(ContextCompat.getColor(AppApplication.context, R.color.color325EFC))
        // Clicks are re-enabled only here, once the countdown ends.
        mTextView.isClickable = true
    }

}
