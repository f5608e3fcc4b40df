/*
 * Runs a popup command and returns true when it succeeded.
 */
package com.evbeno.app.popup

fun interface PopupActionDispatcher {
    fun dispatch(command: PopupActionCommand): Boolean
}
