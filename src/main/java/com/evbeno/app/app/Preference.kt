/*
 * Keeps each Setting property in MMKV: getValue and setValue pick the typed decode or encode call
 * from the runtime type of the default or of the new value, and each call looks up the store named
 * by the group in multi-process mode. Only String, Int, Long and Boolean are handled; any other
 * type throws IllegalArgumentException on read or write.
 */
package com.evbeno.app.app

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A persistent property of Setting: each value lives under its name in the MMKV store of its group.
 */
class Preference<T>(private val name: String, private val default: T, private val group: String) :
    ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val kv = store(group)
        // The branch follows the default's type, not the property's, so a property whose default
        // is null falls to the error branch on every read.
        return when (default) {
            is String -> kv.decodeString(name, default)
            is Int -> kv.decodeInt(name, default)
            is Long -> kv.decodeLong(name, default)
            is Boolean -> kv.decodeBool(name, default)
            else -> throw IllegalArgumentException("unsupported type of $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val kv = store(group)
        // A null value matches no branch and throws, so assigning null cannot clear a stored
        // value.
        when (value) {
            is String -> kv.encode(name, value)
            is Int -> kv.encode(name, value)
            is Long -> kv.encode(name, value)
            is Boolean -> kv.encode(name, value)
            else -> throw IllegalArgumentException("unsupported type of $name")
        }
    }

    companion object {
        const val ACCOUNT = "setting_account"

        private fun store(group: String): MMKV = MMKV.mmkvWithID(group, MMKV.MULTI_PROCESS_MODE)

        /** Forgets the signed-in account. */
        fun clearAccount() {
            // Empties the whole account group, so every Setting.Account value reads back as its
            // default afterwards.
            store(ACCOUNT).clearAll()
        }
    }
}
