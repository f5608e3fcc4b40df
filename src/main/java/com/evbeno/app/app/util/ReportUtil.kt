/*
 * Returns the default locale's language code, such as "en" or "zh".
 */
package com.evbeno.app.app.util

import java.util.Locale

object ReportUtil {

    fun getLanguageCode(): String {
        return Locale.getDefault().language
    }

}
