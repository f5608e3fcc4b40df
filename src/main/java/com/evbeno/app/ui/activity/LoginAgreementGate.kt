/*
 * Maps the typed account and the agreement checkbox to a LoginAgreementStep; a blank or
 * whitespace-only account wins even when the agreement is ticked.
 */
package com.evbeno.app.ui.activity

import kotlin.text.isBlank

object LoginAgreementGate {

    fun nextStep(account: String, hasAgreement: Boolean): LoginAgreementStep {
        return when {
            account.isBlank() -> LoginAgreementStep.REQUEST_ACCOUNT_INPUT
            hasAgreement -> LoginAgreementStep.CONTINUE_LOGIN
            else -> LoginAgreementStep.REQUEST_AGREEMENT_DIALOG
        }
    }
}
