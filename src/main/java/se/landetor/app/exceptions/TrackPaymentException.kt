/*
 * Declares a plain Exception subclass with no message or added state.
 */
package se.landetor.app.exceptions

class TrackPaymentException : Exception()
