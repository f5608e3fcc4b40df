package com.evbeno.app.entity

/**
 * The answer to the active report; only logged.
 */
class ReportActiveEntity
