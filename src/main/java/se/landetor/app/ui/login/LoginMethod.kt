package se.landetor.app.ui.login

import java.util.Locale

enum class LoginMethod {
    PASSWORD,
    TOUCH_ID,
    FACE_ID,
    BANKID,
    FINGERPRINT;

    /**
     * Lowercases independent of the device locale, so BANKID becomes "bankid".
     */
    override fun toString(): String {
        return this.name.lowercase(Locale.ROOT)
    }
}
