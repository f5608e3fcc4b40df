/*
 * Lets a Boolean be used as an expression: yes or no runs its block into Success or returns
 * OtherWise, and otherwise unwraps the result, e.g. (x > 0).yes { 1 }.otherwise { 0 }.
 */
package com.evbeno.app.ext

sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<out T>(val data: T) : BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return when {
        this -> Success(block())
        else -> OtherWise
    }
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return when {
        this -> OtherWise
        else -> Success(block())
    }
}

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Success -> this.data
        // BooleanExt is sealed, so these two branches cover every case and the when needs no else.
        OtherWise -> block()
    }
}

inline fun <T> Boolean.isTrue(block: () -> T): BooleanExt<T> = yes(block)
