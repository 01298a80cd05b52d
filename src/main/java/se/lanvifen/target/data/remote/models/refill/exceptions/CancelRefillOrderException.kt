/*
 * A Throwable subclass with no message or cause, recognised only by its type.
 */
package se.lanvifen.target.data.remote.models.refill.exceptions

class CancelRefillOrderException : Throwable()
