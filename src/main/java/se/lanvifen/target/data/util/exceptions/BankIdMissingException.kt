/*
 * Marker error for a missing BankID; it extends Throwable directly, not Exception.
 */
package se.lanvifen.target.data.util.exceptions

class BankIdMissingException : Throwable()
