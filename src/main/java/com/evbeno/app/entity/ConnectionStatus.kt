package com.evbeno.app.entity

/**
 * States listed in start-up order; reordering changes each constant's ordinal.
 */
enum class ConnectionStatus {
    PENDING,   // 待启动
    CONNECTING,// 连接中
    SUCCESS,   // 已启动
    FAILED     // 启动失败
}
