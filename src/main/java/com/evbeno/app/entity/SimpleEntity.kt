package com.evbeno.app.entity

/**
 * An answer whose data carries nothing the app reads.
 */
class SimpleEntity
