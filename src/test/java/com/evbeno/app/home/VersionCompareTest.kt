/*
 * Checks isNewerVersion, which is true only when the second name is newer than the first, compared
 * part by part as numbers, so 10 outranks 2 and a missing trailing part counts as 0.
 */
package com.evbeno.app.home

import com.evbeno.app.ext.isNewerVersion
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionCompareTest {
    @Test
    fun comparesNumberByNumber() {
        assertTrue(isNewerVersion("2.1.10", "2.2.0"))
        assertFalse(isNewerVersion("2.2.0", "2.1.10"))
        assertTrue(isNewerVersion("1.0", "1.1.0"))
        assertFalse(isNewerVersion("2.2", "2.2.0"))
        assertFalse(isNewerVersion("1.9.9", "1.9.9"))
    }

    @Test(expected = NumberFormatException::class)
    fun aNameThatIsNotNumbersThrows() {
        // A part that is not a number throws NumberFormatException rather than being skipped.
        isNewerVersion("1.0", "1.1-beta")
    }
}
