package com.evbeno.app.ui.model

import com.evbeno.app.base.BaseViewModel

/**
 * The diagnostics page reads and writes the cache directly; nothing here.
 */
class MoreSetVM : BaseViewModel()
