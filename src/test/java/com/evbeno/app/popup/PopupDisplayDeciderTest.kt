/*
 * Tests PopupDisplayDecider with a clock fixed by a lambda, so expiry depends only on the validTo
 * strings given. decide() takes the poll payload, the task id now showing, the set of suppressed
 * ids and, optionally, whether the user is logged in. It returns shouldDisplay with a null reason,
 * or a PopupSkipReason. The cases cover the exact expiry boundary, the order of the checks and
 * register popups.
 */
package com.evbeno.app.popup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class PopupDisplayDeciderTest {
    /**
     * The clock's instant comes from a string in the same pattern as the validTo values, so a
     * validTo equal to it falls exactly on the boundary.
     */
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2026-06-01 12:00:00")!!.time
    /**
     * The decider reads the time through this lambda, so results do not depend on when the test
     * runs.
     */
    private val decider = PopupDisplayDecider { now }
    /**
     * show defaults to true; a false flag disables the popup on the server side.
     */
    private fun poll(popup: CusPopupPayload?, show: Boolean = true) = CusPopPollPayload(show, popup)

    @Test
    fun showsAValidPopup() {
        // A validTo equal to the current instant still displays, so the boundary counts as valid.
        val decision = decider.decide(poll(CusPopupPayload(taskId = 7, validTo = "2026-06-01 12:00:00")), null, emptySet())
        assertTrue(decision.shouldDisplay)
        assertEquals(null, decision.reason)
    }

    @Test
    fun skipsDisabledEmptyExpiredShowingAndSuppressed() {
        val popup = CusPopupPayload(taskId = 7)
        assertEquals(PopupSkipReason.SERVER_DISABLED, decider.decide(null, null, emptySet()).reason)
        // show = false gives SERVER_DISABLED even when a popup is present, the same as a null
        // poll.
        assertEquals(PopupSkipReason.SERVER_DISABLED, decider.decide(poll(popup, show = false), null, emptySet()).reason)
        assertEquals(PopupSkipReason.EMPTY_POPUP, decider.decide(poll(null), null, emptySet()).reason)
        // A showing id equal to the task id gives ALREADY_SHOWING; with id 8 showing instead, the
        // suppressed set holding 7 gives USER_SUPPRESSED.
        assertEquals(PopupSkipReason.ALREADY_SHOWING, decider.decide(poll(popup), 7, emptySet()).reason)
        assertEquals(PopupSkipReason.USER_SUPPRESSED, decider.decide(poll(popup), 8, setOf(7L)).reason)
        // Expiry is checked first, so an expired popup that is also suppressed reports EXPIRED.
        val expired = popup.copy(validTo = "2026-06-01 11:59:59")
        assertEquals(PopupSkipReason.EXPIRED, decider.decide(poll(expired), 7, setOf(7L)).reason)
        // A date that does not parse never expires.
        assertTrue(decider.decide(poll(popup.copy(validTo = "soon")), null, emptySet()).shouldDisplay)
    }

    @Test
    fun registerPopupIsForLoggedOutUsersOnly() {
        val popup = CusPopupPayload(taskId = 3, btn2Action = "go_register")
        // A popup whose btn2Action is "go_register" displays only when isLoggedIn is false; logged
        // in, it is skipped as LOGGED_IN_REGISTER_POPUP.
        assertTrue(decider.decide(poll(popup), null, emptySet(), isLoggedIn = false).shouldDisplay)
        assertEquals(
            PopupSkipReason.LOGGED_IN_REGISTER_POPUP,
            decider.decide(poll(popup), null, emptySet(), isLoggedIn = true).reason
        )
    }
}
