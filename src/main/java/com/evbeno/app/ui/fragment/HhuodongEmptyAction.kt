/*
 * A shared no-op action for callers that need a callback that does nothing.
 */
package com.evbeno.app.ui.fragment

internal val HHUODONG_EMPTY_ACTION = {}
