/*
 * Writes debug text to Logcat only after setDebug(true), splitting content so no single Log.d call
 * exceeds 4000 characters. largeLog splits on newlines first and chunks any line that is still too
 * long; json and xml wrap largeLog with header and footer lines giving the total length.
 */
package com.evbeno.app.app.util

import android.util.Log

object SmartLog {
    private const val MAX_LOG_LENGTH = 4000 // Logcat单行最大长度限制
    private var isDebug = false // 调试模式开关，默认关闭

    // 设置调试模式
    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    fun largeLog(tag: String, content: String) {
        if (!isDebug) return // 非调试模式，直接返回，不输出日志

        if (content.length <= MAX_LOG_LENGTH) {
            Log.d(tag, content)
            return
        }

        // Example: a 9000-character text with no newline goes to chunkLog as three parts; with
        // newlines, short lines print under the plain tag and only long lines get Part tags.
        if (content.contains("\n")) {
            content.split("\n").forEach { line ->
                if (line.length > MAX_LOG_LENGTH) {
                    chunkLog(tag, line)
                } else {
                    Log.d(tag, line)
                }
            }
        } else {
            chunkLog(tag, content)
        }
    }

    fun json(tag: String, json: String) {
        if (!isDebug) return // 非调试模式，直接返回，不输出日志

        try {
            // Short JSON prints bare, whereas xml always adds the header and footer, even for
            // short input.
            if (json.length <= MAX_LOG_LENGTH) {
                Log.d(tag, json)
                return
            }

            val header = "↓ JSON 开始 (${json.length} 字符) ↓"
            Log.d(tag, header)
            largeLog(tag, json)
            val footer = "↑ JSON 结束 ↑"
            Log.d(tag, footer)
        } catch (e: Exception) {
            Log.e(tag, "JSON 日志输出失败", e)
        }
    }

    fun xml(tag: String, xml: String) {
        if (!isDebug) return // 非调试模式，直接返回，不输出日志

        try {
            val header = "↓ XML 开始 (${xml.length} 字符) ↓"
            Log.d(tag, header)
            largeLog(tag, xml)
            val footer = "↑ XML 结束 ↑"
            Log.d(tag, footer)
        } catch (e: Exception) {
            Log.e(tag, "XML 日志输出失败", e)
        }
    }

    private fun chunkLog(tag: String, content: String) {
        var start = 0
        var part = 0
        while (start < content.length) {
            // Example: 9000 characters give [0,4000), [4000,8000) and [8000,9000), tagged Part1 to
            // Part3.
            val end = minOf(start + MAX_LOG_LENGTH, content.length)
            val chunk = content.substring(start, end)
            Log.d("$tag[Part${part + 1}]", chunk)
            start = end
            part++
        }
    }
}
