/*
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
package se.lanvifen.target.data.remote.models.invoices

class NoPaymentOptionsAvailableException : Exception()
