/*
 * Signals that a collected BankID order ended in FAILED status, carrying its message text.
 */
package se.lanvifen.target.domain.use_case.bankid

class CollectBankIdFailedException(message: String) : Exception(message)
