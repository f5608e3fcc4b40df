/*
 * Supplies the CusPopupViewModel scoped to the given fragment as a factory function;
 * ViewModelProviders returns one shared instance per fragment.
 */
package com.evbeno.app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.evbeno.app.popup.CusPopupViewModel

internal class CusPopupVmProvider(
    private val fragment: Fragment,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProviders.of(fragment).get(CusPopupViewModel::class.java)
    }
}
