package validation

/**
 * A response model of the older app that can tell whether the server sent all it needs
 * (see se.landetor.app.net.ResponseValidityChecker).
 */
interface Validatable {
    fun checkValidity(): Boolean
}
