/*
 * Extension that asks the fragment's view model to run getBlackPackage.
 */
package com.evbeno.app.ui.fragment

internal fun VpnFragment.blackPackage() {
    vm.getBlackPackage()
}
