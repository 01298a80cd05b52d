/*
 * Nests two private IllegalArgumentException subclasses inside a view model with no other members.
 */
package se.landetor.app.ui.add.number

class AddNumberViewModel() {
    private class CardRegistrationException : IllegalArgumentException()

    private class WrongSubscriptionException : IllegalArgumentException()
}
