package com.evbeno.app.city

/**
 * An entry of a list sorted and grouped by the pinyin of its name.
 */
interface PyEntity {
    val pinyin: String
}
