/*
 * Maps numeric platform code strings to device platform types with readable labels.
 */
package com.evbeno.app.entity

/**
 * 设备平台类型枚举
 */
enum class DeviceType(val value: String, val description: String) {
    ANDROID("1", "Android"),
    IOS("2", "IOS"),
    MAC("3", "MAC"),
    PC("4", "PC客户端");

    companion object {
        /**
         * 按 value 查找对应类型，找不到时返回 null
         */
        fun fromValue(value: String): DeviceType? {
            // Exact string match, so "3" yields MAC but " 3" yields null.
            return values().firstOrNull { it.value == value }
        }
    }
}
