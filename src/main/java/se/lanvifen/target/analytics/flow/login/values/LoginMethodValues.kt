package se.lanvifen.target.analytics.flow.login.values

/**
 * values to denote what flow was used to login
 */
enum class LoginMethodValues(val value: String){
    /**
     * These strings differ from LoginClickTextValues, for example bank_id versus bankid.
     */
    ANONYMOUS("anonymous"),
    EMAIL("email"),
    BANK_ID("bank_id"),
    SKIP_BANK_ID("skip_bank_id");

    override fun toString() = value
}
