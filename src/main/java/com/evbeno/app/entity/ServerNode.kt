package com.evbeno.app.entity

/**
 * A host and port that SocketTester probes, with the state of its probe.
 */
data class ServerNode(
    val ip: String,
    val port: Int,
    var status: ConnectionStatus = ConnectionStatus.PENDING,
)
