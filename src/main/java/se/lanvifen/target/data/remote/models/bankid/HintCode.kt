/*
 * Lists the hint codes that a CollectResponse can carry in its hintCode field.
 */
package se.lanvifen.target.data.remote.models.bankid

import se.lanvifen.target.data.di.Default

enum class HintCode {
    OUTSTANDING_TRANSACTION,
    NO_CLIENT,
    STARTED,
    USER_MRTD,
    USER_CALL_CONFIRM,
    USER_SIGN,
    EXPIRED_TRANSACTION,
    CERTIFICATE_ERR,
    USER_CANCEL,
    CANCELLED,
    START_FAILED,
    USER_DECLINED_CALL,
    NOT_SUPPORTED_BY_USER_APP,
    /**
     * Only this constant carries the Default annotation.
     */
    @Default UNKNOWN,
}
