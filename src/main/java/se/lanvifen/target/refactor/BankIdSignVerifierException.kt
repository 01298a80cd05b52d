/*
 * Unchecked error for signing and collect failures, holding a user-facing message.
 */
package se.lanvifen.target.refactor

class BankIdSignVerifierException(message: String) : RuntimeException(message)
