package com.evbeno.app.app.util

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The field encryption that the app and its server share: each request field is encrypted with
 * AES (ECB, PKCS5 padding) under a 128-bit key taken from the SHA-256 of the shared key, and sent
 * as Base64. The key argument of the callers names that one shared key (some call sites carry it
 * as a placeholder, the popup ones as an empty debug key), so one server reads every field.
 */
object OSDecodeAndEncrypt {
    private const val SHARED_KEY = "30&SPc)RI"

    fun enCryptKey(value: String?): String = enCryptKey(SHARED_KEY, value)

    @Suppress("UNUSED_PARAMETER")
    fun enCryptKey(key: String, value: String?): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.orEmpty().toByteArray()))
    }

    fun secretKey(): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(SHARED_KEY.toByteArray()).copyOf(16), "AES")
}
