/*
 * Nests TopUpModel, whose Button2Action enum has the single value SEND_MAIL; the outer class's
 * private constructor allows no instances from outside it.
 */
package se.landetor.app.ui.confirmations

class ConfirmationFactory private constructor() {

    class TopUpModel {

        enum class Button2Action {
            SEND_MAIL
        }
    }

}
