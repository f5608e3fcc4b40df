package com.evbeno.app.ui.model

/** The lines a search found, pinged. */
class SearchLineVM : LinePingVM()
