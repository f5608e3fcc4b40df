/*
 * Supplies the fragment-scoped VpnVM as a factory function; ViewModelProviders returns the same
 * instance for the same fragment.
 */
package com.evbeno.app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.evbeno.app.ui.model.VpnVM

internal class VpnVmProvider(
    private val fragment: Fragment,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProviders.of(fragment).get(VpnVM::class.java)
    }
}
