/*
 * An exception with no message or cause, told apart only by its type.
 */
package se.lanvifen.target.data.exceptions

class DeveloperException : Exception()
