/*
 * Two-state on/off value for a credit limit status.
 */
package se.landetor.app.model.msisdns

enum class CreditLimitStatusState { ON, OFF }
