/*
 * A plain Throwable subclass with no message or cause, matched only by type.
 */
package se.lanvifen.target.data.remote.models.refill.exceptions

class PollingFailedException : Throwable()
