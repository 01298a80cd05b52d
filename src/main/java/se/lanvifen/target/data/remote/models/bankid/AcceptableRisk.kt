package se.lanvifen.target.data.remote.models.bankid

/**
 * AcceptableRisk in the BankID service API.
 */
enum class AcceptableRisk {
    /**
     * Only these two levels exist, and AutoStartSignRequest requires one because its risk field is
     * non-null.
     */
    LOW,
    MODERATE
}
