/*
 * Declares an Exception subclass that carries no message or cause.
 */
package se.lanvifen.target.domain.use_case.order_status.exceptions

class EmailMissingException : Exception()
