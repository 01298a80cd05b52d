/*
 * Exception that holds an object which failed validation and puts that object into its message.
 */
package se.landetor.app.net

class ResponseValidityChecker {
    class ValidationException(val invalidObject: Any) : Exception(
        """checkValidity: Validation error on: $invalidObject"""
    )
}
