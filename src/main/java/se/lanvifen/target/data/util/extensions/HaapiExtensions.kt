/*
 * Classifies the sign-in options of a HAAPI authenticator selector step by matching each option's
 * type string and title literal against SelectorStepType and SelectorStepLiteral values. The is*
 * predicates hold the base rules, and the has/get lookups and toAuthenticatorType build on them.
 * Some email, forgot-password and OTP checks instead write their own type and title tests inline.
 * Step-level functions only pass the step's authenticators to the list-level versions.
 * OpenIdConfiguration acr values are mapped into the same AuthenticatorType set, so both sources
 * yield one kind of list.
 */
package se.lanvifen.target.data.util.extensions

import timber.log.Timber
import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.lanvifen.target.data.remote.models.identity.AcrValues
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration

/**
 * Uses isBankId, which tests only the type, so an option of the BankID type counts whatever its
 * title.
 */
fun AuthenticatorSelectorStep.hasBankId() = authenticators.hasBankId()

/**
 * An empty list gives false, and otherwise the result is true as soon as one option matches.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasBankId(): Boolean = if (isEmpty()) false else any { it.isBankId() }

/**
 * Needs both the USERNAME type and the FIRMATECKNARE literal, so an option with that title but
 * another type is not counted.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasFirmatecknare(): Boolean = if (isEmpty()) false else any { it.isFirmatecknare() }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasFirmatecknareSkipBankId(): Boolean = if (isEmpty()) false else any { it.isFirmatecknareSkipBankId() }

/**
 * Matches on type (HTML_FORM or LANDETOR_MIGRATION_AUTHENTICATOR), not on the title literals that
 * isEmail uses, so the two checks can disagree on the same option.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasEmails() = if (isEmpty()) false else any { it.type == SelectorStepType.HTML_FORM.value || it.type == SelectorStepType.LANDETOR_MIGRATION_AUTHENTICATOR.value }

/**
 * Skip-BankID is a USERNAME option told apart only by its title literal, and firmatecknare and
 * forgot-password options share that type.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasSkipBankId(): Boolean = if (isEmpty()) false else any { it.isSkipBankId() }

/**
 * There is no empty check here, but any still returns false for an empty list.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasForgotPassword(): Boolean = any { it.type == SelectorStepType.USERNAME.value && it.title.literal == SelectorStepLiteral.FORGOT_PASSWORD.value }

/**
 * Both the SMS type and the SMS_OTP literal must match, so an SMS option with another title gives
 * false.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasSmsOTP(): Boolean = any { it.type == SelectorStepType.SMS.value && it.title.literal == SelectorStepLiteral.SMS_OTP.value }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasEmailOTP(): Boolean = any { it.type == SelectorStepType.EMAIL.value && it.title.literal == SelectorStepLiteral.EMAIL_OTP.value }

/**
 * find returns the first match in list order, or null if none matches, and later duplicates are
 * ignored.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getSkipBankId(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.isSkipBankId() }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getBankId(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.isBankId() }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getFirmatecknare(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.isFirmatecknare() }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getFirmatecknareSkipBankId(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.isFirmatecknareSkipBankId() }

/**
 * Uses the same condition as hasForgotPassword, so that check is true exactly when this lookup is
 * non-null.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getForgotPassword(): AuthenticatorSelectorStep.AuthenticatorOption? =
    find { it.type == SelectorStepType.USERNAME.value && it.title.literal == SelectorStepLiteral.FORGOT_PASSWORD.value }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getSmsOTP(): AuthenticatorSelectorStep.AuthenticatorOption? =
    find { it.type == SelectorStepType.SMS.value && it.title.literal == SelectorStepLiteral.SMS_OTP.value }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getEmailOTP(): AuthenticatorSelectorStep.AuthenticatorOption? =
    find { it.type == SelectorStepType.EMAIL.value && it.title.literal == SelectorStepLiteral.EMAIL_OTP.value }

/**
 * These title-only lookups do not check the type, so an option of any type carrying the literal
 * matches.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getEmailAuthenticatorOld(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.title.literal == SelectorStepLiteral.EMAIL_AUTHENTICATOR_OLD.value }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getEmailAuthenticatorWithMFA(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.title.literal == SelectorStepLiteral.EMAIL_AUTHENTICATOR_WITH_MFA.value }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getEmailAuthenticatorSkipMFA(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.title.literal == SelectorStepLiteral.EMAIL_AUTHENTICATOR_SKIP_MFA.value }

fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getEmailAuthenticator(): AuthenticatorSelectorStep.AuthenticatorOption? = find { it.title.literal == SelectorStepLiteral.EMAIL_AUTHENTICATOR.value }

/**
 * Agrees with getEmailAuthenticatorSkipMFA() returning non-null.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.hasEmailAuthenticatorSkipMFA(): Boolean = if (isEmpty()) false else any { it.title.literal == SelectorStepLiteral.EMAIL_AUTHENTICATOR_SKIP_MFA.value }

/**
 * Each step-level function reads the step's authenticators and gives exactly what the list version
 * gives.
 */
fun AuthenticatorSelectorStep.hasEmails() = authenticators.hasEmails()


fun AuthenticatorSelectorStep.hasForgotPassword() = this.authenticators.hasForgotPassword()

fun AuthenticatorSelectorStep.hasFirmatecknare() = authenticators.hasFirmatecknare()

fun AuthenticatorSelectorStep.hasFirmatecknareSkipBankId() = authenticators.hasFirmatecknareSkipBankId()

fun AuthenticatorSelectorStep.hasSkipBankId() = authenticators.hasSkipBankId()

fun AuthenticatorSelectorStep.hasSmsOTP() = authenticators.hasSmsOTP()

fun AuthenticatorSelectorStep.hasEmailOTP() = authenticators.hasEmailOTP()

fun AuthenticatorSelectorStep.getBankId() = authenticators.getBankId()

fun AuthenticatorSelectorStep.getFirmatecknare() = authenticators.getFirmatecknare()

fun AuthenticatorSelectorStep.getFirmatecknareSkipBankId() = authenticators.getFirmatecknareSkipBankId()

fun AuthenticatorSelectorStep.getSkipBankId() = authenticators.getSkipBankId()

fun AuthenticatorSelectorStep.getSmsOTP() = authenticators.getSmsOTP()

fun AuthenticatorSelectorStep.getEmailOTP() = authenticators.getEmailOTP()

/**
 * Returns every email option, not just the first one as the other step getters do.
 */
fun AuthenticatorSelectorStep.getEmails() = authenticators.getEmails()

/**
 * filterTo collects all matching options into a new list in their original order, and the list is
 * empty when none match. The type test is the same as in hasEmails, so hasEmails is true exactly
 * when this list is non-empty.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.getEmails(): List<AuthenticatorSelectorStep.AuthenticatorOption> = filterTo(mutableListOf()) {
    it.type == SelectorStepType.HTML_FORM.value || it.type == SelectorStepType.LANDETOR_MIGRATION_AUTHENTICATOR.value
}

/**
 * These checks compare against one enum constant and take the AuthenticatorType lists produced by
 * the conversions below.
 */
fun List<AuthenticatorType>.hasFirmatecknareSkipBankIdType(): Boolean = if (isEmpty()) false else any { it == AuthenticatorType.FIRMATECKNARE_SKIP_BANK_ID }

fun List<AuthenticatorType>.hasFirmatecknareType(): Boolean = if (isEmpty()) false else any { it == AuthenticatorType.FIRMATECKNARE }

fun List<AuthenticatorType>.hasSkipBankIdType(): Boolean = if (isEmpty()) false else any { it == AuthenticatorType.SKIP_BANK_ID }

fun List<AuthenticatorType>.hasEmailsType(): Boolean = if (isEmpty()) false else any { it == AuthenticatorType.EMAIL }

fun List<AuthenticatorType>.hasBankIdType(): Boolean = if (isEmpty()) false else any { it == AuthenticatorType.BANK_ID }

/**
 * Requires the USERNAME type plus the SKIP_BANK_ID literal.
 */
fun AuthenticatorSelectorStep.AuthenticatorOption.isSkipBankId(): Boolean = type == SelectorStepType.USERNAME.value && title.literal == SelectorStepLiteral.SKIP_BANK_ID.value

fun AuthenticatorSelectorStep.AuthenticatorOption.isBankId(): Boolean = type == SelectorStepType.BANK_ID.value

fun AuthenticatorSelectorStep.AuthenticatorOption.isFirmatecknare(): Boolean = type == SelectorStepType.USERNAME.value && title.literal == SelectorStepLiteral.FIRMATECKNARE.value

fun AuthenticatorSelectorStep.AuthenticatorOption.isFirmatecknareSkipBankId(): Boolean = type == SelectorStepType.USERNAME.value && title.literal == SelectorStepLiteral.FIRMATECKNARE_SKIP_BANK_ID.value

/**
 * Matches on the title literal alone, against the four email literals. An HTML_FORM option with
 * some other title makes hasEmails true but isEmail false.
 */
fun AuthenticatorSelectorStep.AuthenticatorOption.isEmail(): Boolean = title.literal in listOf(
        SelectorStepLiteral.EMAIL_AUTHENTICATOR_OLD.value,
        SelectorStepLiteral.EMAIL_AUTHENTICATOR_WITH_MFA.value,
        SelectorStepLiteral.EMAIL_AUTHENTICATOR_SKIP_MFA.value,
        SelectorStepLiteral.EMAIL_AUTHENTICATOR.value

)

/**
 * First logs every option, then maps each one to at most one AuthenticatorType, keeping input
 * order and duplicates. For example, a USERNAME option titled SKIP_BANK_ID fails isBankId, passes
 * isSkipBankId and yields SKIP_BANK_ID.
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.toAuthenticatorType(): MutableList<AuthenticatorType> {
    // Debug log that writes each option as "type" : "literal", printing a null type as an empty
    // string.
    Timber.d("AuthenticatorOptions:\n" +
        "[\n" +
        joinToString(", \n") { "\"${it.type ?: ""}\" : \"${it.title.literal}\"" } +
        "\n]")

    return mutableListOf<AuthenticatorType>().apply {
        this@toAuthenticatorType.forEach { option ->
            when {
                // The order of the when branches matters, because the first true predicate wins. A
                // BankID-type option carrying an email literal therefore becomes BANK_ID, not
                // EMAIL.
                option.isBankId() -> AuthenticatorType.BANK_ID
                option.isSkipBankId() -> AuthenticatorType.SKIP_BANK_ID
                option.isEmail() -> AuthenticatorType.EMAIL
                option.isFirmatecknare() -> AuthenticatorType.FIRMATECKNARE
                option.isFirmatecknareSkipBankId() -> AuthenticatorType.FIRMATECKNARE_SKIP_BANK_ID
                else -> null
            }?.let {
                // Only non-null results are added, so forgot-password, SMS OTP and email OTP
                // options add nothing.
                add(it)
            }
        }
    }
}

/**
 * Unlike the OpenID version there is no distinct step, so two BankID options give [BANK_ID,
 * BANK_ID].
 */
fun List<AuthenticatorSelectorStep.AuthenticatorOption>.toAuthenticatorTypes(): List<AuthenticatorType> = toAuthenticatorType()

/**
 * The sign-in methods the OpenID configuration's acr values name, each once, in the order listed;
 * acr values with no matching method are dropped.
 */
fun OpenIdConfiguration.toAuthenticatorTypes(): List<AuthenticatorType> = acrValuesSupported.mapNotNull { acr ->
    when (acr) {
        // Each acr string is compared with the value of each listed AcrValues entry, and a string
        // matching none of them maps to null and is dropped.
        AcrValues.BankID.value -> AuthenticatorType.BANK_ID
        AcrValues.SkipBankId.value -> AuthenticatorType.SKIP_BANK_ID
        // All three email acr values map to EMAIL, so a configuration listing two of them yields a
        // single EMAIL after distinct.
        AcrValues.EmailAuthenticator.value,
        AcrValues.EmailAuthenticatorSkipMFA.value,
        AcrValues.EmailAuthenticatorWithMFA.value -> AuthenticatorType.EMAIL
        AcrValues.FirmatecknareAuthenticator.value -> AuthenticatorType.FIRMATECKNARE
        AcrValues.FirmatecknareAuthenticatorSkipBankId.value -> AuthenticatorType.FIRMATECKNARE_SKIP_BANK_ID
        else -> null
    }
}.distinct()
