/*
 * Declares a ViewModel that adds nothing to BaseViewModel's inherited members.
 */
package com.evbeno.app.ui.model

import com.evbeno.app.base.BaseViewModel

class OutlineVM : BaseViewModel()
