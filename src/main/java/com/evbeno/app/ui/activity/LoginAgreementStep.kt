/*
 * The three outcomes LoginAgreementGate.nextStep can return for the login button.
 */
package com.evbeno.app.ui.activity

enum class LoginAgreementStep {
    REQUEST_ACCOUNT_INPUT,
    CONTINUE_LOGIN,
    REQUEST_AGREEMENT_DIALOG
}
