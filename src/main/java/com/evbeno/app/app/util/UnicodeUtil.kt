package com.evbeno.app.app.util

object UnicodeUtil {
    private val escape = Regex("\\\\u([0-9a-fA-F]{4})")

    /** Turns each \uXXXX escape into its character; other text stays as it is. */
    fun unicodeToCn(text: String?): String =
        escape.replace(text.orEmpty()) { it.groupValues[1].toInt(16).toChar().toString() }
}
