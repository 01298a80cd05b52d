/*
 * A Throwable subclass carrying no message or cause, distinguished purely by its type.
 */
package se.lanvifen.target.data.remote.models.refill.exceptions

class TimeOutException : Throwable()
