/*
 * Masks strings for display by replacing characters with '*', except at chosen positions, keeping
 * the length unchanged.
 */
package com.evbeno.app.app.util

/**
 * 一个脱敏的工具类
 */
object StringUserInfoUtil {

    /**
     * 处理username的脱敏
     * 除去最后一位，其他都需要脱敏
     */
    fun dealUsername(username: String): String {
        var showStr = ""
        val lastIndex = username.length - 1
        for (i in 0 until username.length) {
            // Example: "alice" becomes "****e", and an empty string stays empty.
            if (i == lastIndex) {
                showStr += username[i]
            } else {
                showStr += "*"
            }
        }
        return showStr
    }

    /**
     * 处理icode的脱敏
     * 除去第一位和最后一位，其他都需要脱敏
     */
    fun dealIcode(icode: String): String {
        var showStr = ""
        val lastIndex = icode.length - 1
        for (i in 0 until icode.length) {
            // Example: "AB12CD" becomes "A****D"; a one-character input is unchanged because index
            // 0 is also lastIndex.
            if (i == 0 || i == lastIndex) {
                showStr += icode[i]
            } else {
                showStr += "*"
            }
        }
        return showStr
    }
}
