package com.evbeno.app.app.util

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evbeno.app.R
import com.evbeno.app.app.AppApplication

/**
 * The countdown after a code is sent, where the screen also offers a voice code: the code button
 * shows the seconds left and, like the voice link, takes no taps until the time is up.
 */
class OtherDownTimerUtils(
    private val mTextView: TextView,
    private val mVoiceView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    val mTitle: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        mVoiceView.isEnabled = false
        mTextView.text = (millisUntilFinished / 1000).toString() + "s"
        mTextView.setTextColor(ContextCompat.getColor(AppApplication.context, R.color.color325EFC))
    }

    override fun onFinish() {
        mTextView.text = mTitle
        mTextView.isClickable = true
        mVoiceView.isEnabled = true
    }
}
