package com.evbeno.app.ui.model

import com.evbeno.app.base.BaseViewModel

/**
 * The login entry keeps its state in its views: the account field and the agreement box.
 */
class LoginHomeVM : BaseViewModel()
