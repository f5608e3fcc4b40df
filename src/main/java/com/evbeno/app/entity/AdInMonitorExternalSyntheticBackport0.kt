/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.evbeno.app.entity

class AdInMonitorExternalSyntheticBackport0
