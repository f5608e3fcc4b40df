package com.evbeno.app.entity

/**
 * The answer of auth-token.
 */
data class VivoTokenEntity(var token: String? = null)
