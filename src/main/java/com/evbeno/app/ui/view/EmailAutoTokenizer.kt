package com.evbeno.app.ui.view

import android.widget.MultiAutoCompleteTextView

/**
 * Completes the e-mail domain: the token runs from the last "@" before the cursor to the end, so
 * "name@q" offers "@qq.com" and picking it gives "name@qq.com". Without an "@" nothing is offered.
 */
class EmailAutoTokenizer : MultiAutoCompleteTextView.Tokenizer {

    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        val at = text.subSequence(0, cursor).lastIndexOf('@')
        return if (at < 0) cursor else at
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int = text.length

    override fun terminateToken(text: CharSequence): CharSequence = text
}
