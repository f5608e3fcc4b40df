/*
 * Splits a Content-Type value on ';' to get the MIME type and the charset. Both methods return
 * null for null input.
 */
package com.evbeno.app.app.ext

object WebviewUtil {

    /**
     * 获取下载内容的mime类型
     * @param contentType contentType
     * @return mime类型
     */
    fun getMime(contentType: String?): String? {
        val ct = contentType ?: return null
        // For example, 'text/html; charset=utf-8' gives 'text/html', the first field.
        val fields = ct.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return fields.firstOrNull()
    }

    /**
     * 获取下载内容的charset类型
     * @param contentType contentType
     * @return charset类型
     */
    fun getCharset(contentType: String?): String? {
        if (contentType == null) {
            return null
        }
        val fields = contentType.split(";")
        if (fields.size <= 1) {
            return null
        }
        // Reads only the second field and returns the text after its first '=', without checking
        // the name. For example, ' charset=utf-8' gives 'utf-8'.
        val charset = fields[1]
        return if (charset.contains("=")) {
            charset.substring(charset.indexOf("=") + 1)
        } else null
    }
}
