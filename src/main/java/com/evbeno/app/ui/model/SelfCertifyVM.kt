package com.evbeno.app.ui.model

import com.evbeno.app.base.BaseViewModel

/**
 * Bound to the personal certification page and its info part, which show cached values only.
 */
class SelfCertifyVM : BaseViewModel()
