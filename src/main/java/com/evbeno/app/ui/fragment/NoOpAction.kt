/*
 * A function object whose invoke does nothing, usable as an empty callback.
 */
package com.evbeno.app.ui.fragment

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
