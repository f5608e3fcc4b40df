/*
 * Lists six named reasons a popup may be skipped.
 */
package com.evbeno.app.popup

enum class PopupSkipReason {
    SERVER_DISABLED,
    EMPTY_POPUP,
    EXPIRED,
    ALREADY_SHOWING,
    USER_SUPPRESSED,
    LOGGED_IN_REGISTER_POPUP,
}
