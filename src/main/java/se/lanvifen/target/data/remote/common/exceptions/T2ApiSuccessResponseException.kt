/*
 * An exception with no message or cause; it holds no state of its own.
 */
package se.lanvifen.target.data.remote.common.exceptions

class T2ApiSuccessResponseException : Exception()
