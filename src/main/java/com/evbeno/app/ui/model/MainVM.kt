package com.evbeno.app.ui.model

import com.evbeno.app.base.BaseViewModel

/** The main screen's view model; the screen keeps no state of its own. */
class MainVM : BaseViewModel()
