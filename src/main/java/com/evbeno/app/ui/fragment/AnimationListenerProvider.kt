/*
 * Returns a new animation listener on each call; it renders progress as a whole number.
 */
package com.evbeno.app.ui.fragment

import java.text.DecimalFormat

internal val buildAnimationListener: () -> VpnFragment.OnAnimationListener = {
    object : VpnFragment.OnAnimationListener {
        override fun howToChangeText(interpolatedTime: Float, updateNum: Float, maxNum: Float): String {
            // For interpolatedTime 0.5 and maxNum 99: 0.5*99/99*100 = 50, formatted with no
            // decimals.
            return DecimalFormat("0").format(((interpolatedTime * 99 / maxNum) * 100.0))
        }
    }
}
