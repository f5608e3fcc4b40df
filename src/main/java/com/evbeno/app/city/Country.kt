package com.evbeno.app.city

import android.content.Context
import com.evbeno.app.R

/**
 * A country or region with its international dialing code, read from res/raw/countries
 * (one "code,name,pinyin" a line).
 */
class Country(val code: Int, val name: String, override val pinyin: String) : PyEntity {

    companion object {
        /** Every country in the file's order; [callback], when given, gets the list too. */
        fun getAll(context: Context, callback: ((List<Country>) -> Unit)?): List<Country> {
            val list = context.resources.openRawResource(R.raw.countries).bufferedReader().useLines { lines ->
                lines.filter { it.isNotBlank() }.map { line ->
                    val (code, name, pinyin) = line.split(",").map { it.trim() }
                    Country(code.toInt(), name, pinyin)
                }.toList()
            }
            callback?.invoke(list)
            return list
        }
    }
}
