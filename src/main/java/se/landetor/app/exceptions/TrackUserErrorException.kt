/*
 * Declares an Exception subclass with no message, cause or extra fields.
 */
package se.landetor.app.exceptions

class TrackUserErrorException : Exception()
