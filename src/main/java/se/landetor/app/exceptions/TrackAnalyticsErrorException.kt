/*
 * Declares an Exception subclass carrying no message, cause or fields.
 */
package se.landetor.app.exceptions

class TrackAnalyticsErrorException : Exception()
