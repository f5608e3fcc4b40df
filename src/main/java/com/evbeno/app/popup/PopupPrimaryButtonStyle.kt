/*
 * Names the two looks a primary popup button can take.
 */
package com.evbeno.app.popup

enum class PopupPrimaryButtonStyle {
    NEUTRAL,
    GRADIENT,
}
