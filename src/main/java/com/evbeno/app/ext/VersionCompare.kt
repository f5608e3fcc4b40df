package com.evbeno.app.ext

/**
 * Whether [remote] is a later version name than [local], compared number by number ("2.1.10" <
 * "2.2.0"; a missing part counts as 0, so "2.2" == "2.2.0"). A part that is not a number throws
 * NumberFormatException.
 */
fun isNewerVersion(local: String, remote: String): Boolean {
    val localParts = local.trim().split(".").map { it.toInt() }
    val remoteParts = remote.trim().split(".").map { it.toInt() }
    for (i in 0 until maxOf(localParts.size, remoteParts.size)) {
        val l = localParts.getOrElse(i) { 0 }
        val r = remoteParts.getOrElse(i) { 0 }
        if (l != r) return l < r
    }
    return false
}
