/*
 * Defines a fixed catalogue of singleton error values. Each value pairs a problem identifier
 * string with an Android string resource id for the text to show. Every value extends ApiErrorBase
 * and sits inside one of the nested sealed classes of the ApiErrors interface, which only scope
 * names. Equality and hashing on ApiErrorBase look only at the problem string. As a result, two
 * values from different groups that carry the same string are equal even when their resource ids
 * differ. The values hold no mutable state and need no call order.
 */
package se.lanvifen.target.data.remote.common

import androidx.annotation.StringRes
import se.lanvifen.target.R

/**
 * The interface declares no members of its own; it only scopes the nested groups, so a value is
 * reached by a qualified name such as ApiErrors.Cart.OrderHistory.
 */
interface ApiErrors {

    /**
     * Open so that the singletons below can extend it; both properties are set once through the
     * constructor and are read-only. The problem string is the identity that equals uses, while
     * resourceId is only carried along. The StringRes annotation lets Android lint flag a
     * non-string resource passed in.
     */
    open class ApiErrorBase(
        val problem: String,
        @StringRes
        val resourceId: Int,
    ) {
        /**
         * Two instances are equal exactly when their problem strings are equal; resourceId plays
         * no part. For example, BankId.NotFound and Refill.NotFound both carry
         * "problem/not-found", so they compare equal although they name different string
         * resources. Because the check is by ApiErrorBase rather than the exact class, any
         * subclass can equal any other subclass with the same string.
         */
        override fun equals(other: Any?): Boolean {
            // Each value below is a singleton, so comparing a value with itself returns here
            // without reading the string.
            if (this === other) return true
            // Covers null and any object that is not an ApiErrorBase, so equals returns false for
            // foreign arguments instead of throwing.
            if (other !is ApiErrorBase) return false

            // String equality is exact and case sensitive, so "problem/Not-Found" would not equal
            // "problem/not-found". Keeping this check and hashCode on the same single field is
            // what lets equal values share a hash.
            return problem == other.problem
        }

        /**
         * The hash is problem.hashCode() alone, matching equals, which ignores resourceId. If
         * problem.hashCode() is 100, the result is 100.
         */
        override fun hashCode(): Int {
            // The hash may be negative. That is allowed for a hash.
            var result = 0
            result = problem.hashCode() + result
            return result
        }
    }

    /**
     * The nested objects extend ApiErrorBase, not BankId, so this sealed class has no subclasses
     * here. A when over BankId therefore cannot enumerate them, and the group is a naming scope
     * only. The same holds for every group below.
     */
    sealed class BankId {
        /**
         * Shares its problem string with Refill.NotFound, so the two are equal and hash alike. As
         * HashMap keys or HashSet members, only one of them would be kept.
         */
        object NotFound : ApiErrorBase(
            problem = "problem/not-found",
            resourceId = R.string.problem_bank_id_not_found
        )

        object AlreadyInProgress : ApiErrorBase(
            problem = "problem/already-in-progress",
            resourceId = R.string.problem_bank_id_already_in_progress
        )
    }

    /**
     * Cart errors. None of these eleven problem strings appears in another group, so under equals
     * each one identifies exactly one value.
     */
    sealed class Cart {
        object OrderHistory : ApiErrorBase(
            problem = "problem/order-history",
            resourceId = R.string.problem_cart_order_history
        )

        object UnpaidInvoices : ApiErrorBase(
            problem = "problem/unpaid-invoices",
            resourceId = R.string.problem_cart_unpaid_invoices
        )

        object BindingTimeLeft : ApiErrorBase(
            problem = "problem/binding-time-left",
            resourceId = R.string.problem_cart_binding_time_left
        )

        /**
         * MaxSubscriptionsReached and MaxLoyaltySubscriptionReached differ in their strings, the
         * second adding loyalty and using the singular subscription, so they never equal each
         * other.
         */
        object MaxSubscriptionsReached : ApiErrorBase(
            problem = "problem/max-subscriptions-reached",
            resourceId = R.string.problem_cart_max_subscriptions_reached
        )

        object MaxLoyaltySubscriptionReached : ApiErrorBase(
            problem = "problem/max-loyalty-subscription-reached",
            resourceId = R.string.y_problem_cart_max_loyalty_subscription_reached
        )

        object ChangesMadeRecently : ApiErrorBase(
            problem = "problem/changes-made-recently",
            resourceId = R.string.problem_cart_changes_made_recently
        )

        /**
         * The three customer-contact values differ only in the field named inside their problem
         * strings (email, phone, address), and each maps to its own resource.
         */
        object CustomerContactEmailNotFound : ApiErrorBase(
            problem = "problem/customer-contact-email-not-found",
            resourceId = R.string.problem_cart_customer_contact_email_not_found
        )
        object CustomerContactPhoneNotFound : ApiErrorBase(
            problem = "problem/customer-contact-phone-not-found",
            resourceId = R.string.problem_cart_customer_contact_phone_not_found
        )
        object CustomerContactAddressNotFound : ApiErrorBase(
            problem = "problem/customer-contact-address-not-found",
            resourceId = R.string.problem_cart_customer_contact_address_not_found
        )

        object StudentValidationFailure: ApiErrorBase(
            problem = "problem/student-validation-failure",
            resourceId = R.string.problem_cart_student_validation_failure
        )
        object SeniorValidationFailure: ApiErrorBase(
            problem = "problem/senior-validation-failure",
            resourceId = R.string.problem_cart_senior_validation_failure
        )
    }

    sealed class Generic {
        /**
         * Its problem string is only the "problem/" prefix that every other string in this file
         * starts with. It therefore equals none of them, only another value carrying exactly
         * "problem/". Its resource is error_generic_with_retry rather than a problem_ resource.
         */
        object UnknownError : ApiErrorBase(
            problem = "problem/",
            resourceId = R.string.error_generic_with_retry
        )
    }

    /**
     * Invoice and invoice-payment errors. PaymentMethodForbidden and PaymentMethodNotFound here
     * share their problem strings with the same-named values in Payments. Each such pair is equal
     * despite pointing at different resources.
     */
    sealed class Invoices {
        object InvoiceNotFound : ApiErrorBase(
            problem = "problem/invoice-not-found",
            resourceId = R.string.problem_customer_invoices_invoice_not_found
        )

        object PdfNotFound : ApiErrorBase(
            problem = "problem/invoice-pdf-not-found",
            resourceId = R.string.problem_customer_invoices_pdf_not_found
        )

        object InvoiceAlreadyPaid : ApiErrorBase(
            problem = "problem/invoice-already-paid",
            resourceId = R.string.problem_customer_invoices_invoice_already_paid
        )

        object MultipleRecurringPayment : ApiErrorBase(
            problem = "problem/multiple-recurring-payment",
            resourceId = R.string.problem_customer_invoices_multiple_recurring_payment
        )

        object PaymentMethodForbidden : ApiErrorBase(
            problem = "problem/payment-method-forbidden",
            resourceId = R.string.problem_customer_invoices_payment_method_forbidden
        )

        object PaymentMethodExpired : ApiErrorBase(
            problem = "problem/payment-method-expired",
            resourceId = R.string.problem_customer_invoices_payment_method_expired
        )

        object PaymentMethodNotFound : ApiErrorBase(
            problem = "problem/payment-method-not-found",
            resourceId = R.string.problem_customer_invoices_payment_method_not_found
        )

        object InvoiceAmount : ApiErrorBase(
            problem = "problem/invoice-amount",
            resourceId = R.string.problem_customer_invoices_invoice_amount
        )

        object SpendingLimitTooHigh : ApiErrorBase(
            problem = "problem/spending-limit-too-high",
            resourceId = R.string.y_problem_customer_invoices_spending_limit_too_high
        )

        object InvoiceNotPayable : ApiErrorBase(
            problem = "problem/invoice-not-payable",
            resourceId = R.string.problem_customer_invoices_invoice_not_payable
        )

        object InvoiceAtCollectionAgency : ApiErrorBase(
            problem = "problem/invoice-at-collection-agency",
            resourceId = R.string.problem_customer_invoices_invoice_at_collection_agency
        )

        object PaymentForbidden : ApiErrorBase(
            problem = "problem/payment-forbidden",
            resourceId = R.string.problem_customer_invoices_payment_forbidden
        )

        /**
         * The object name drops the word invoice, but the problem string keeps it. Matching goes
         * by the string, so the string must stay "problem/invoice-has-ongoing-payment" whatever
         * the object is called.
         */
        object HasOnGoingPayment : ApiErrorBase(
            problem = "problem/invoice-has-ongoing-payment",
            resourceId = R.string.problem_customer_invoices_invoice_has_ongoing_payment
        )

        object PaymentCheckoutTimeout : ApiErrorBase(
            problem = "problem/payment-checkout-timeout",
            resourceId = R.string.problem_customer_invoices_payment_checkout_timeout
        )

        /**
         * Each of the eight PayISIN values pairs a problem string ending in its number with a
         * resource named after the same number. The strings are distinct, so no two of them are
         * equal.
         */
        object PayISIN4100 : ApiErrorBase(
            problem = "problem/isin4100",
            resourceId = R.string.problem_customer_invoices_isin4100
        )

        object PayISIN4200 : ApiErrorBase(
            problem = "problem/isin4200",
            resourceId = R.string.problem_customer_invoices_isin4200
        )

        object PayISIN4300 : ApiErrorBase(
            problem = "problem/isin4300",
            resourceId = R.string.problem_customer_payments_isin4300
        )

        object PayISIN4400 : ApiErrorBase(
            problem = "problem/isin4400",
            resourceId = R.string.problem_customer_invoices_isin4400
        )

        object PayISIN4500 : ApiErrorBase(
            problem = "problem/isin4500",
            resourceId = R.string.problem_customer_invoices_isin4500
        )

        object PayISIN4600 : ApiErrorBase(
            problem = "problem/isin4600",
            resourceId = R.string.problem_customer_invoices_isin4600
        )

        object PayISIN4700 : ApiErrorBase(
            problem = "problem/isin4700",
            resourceId = R.string.problem_customer_invoices_isin4700
        )

        object PayISIN4800 : ApiErrorBase(
            problem = "problem/isin4800",
            resourceId = R.string.problem_customer_invoices_isin4800
        )

        object TransactionProjectionNotFound : ApiErrorBase(
            problem = "problem/transaction-projection-not-found",
            resourceId = R.string.problem_customer_invoices_transaction_projection_not_found
        )

        object DeliveryMethodChangeNotAllowed : ApiErrorBase(
            problem = "problem/delivery-method-change-not-allowed",
            resourceId = R.string.problem_customer_invoices_delivery_change_not_allowed
        )

        /**
         * DeliveryMethodChangeNotAllowed and DeliveryMethodNotFound both concern delivery methods
         * but carry distinct strings and distinct resources.
         */
        object DeliveryMethodNotFound : ApiErrorBase(
            problem = "problem/delivery-method-not-found",
            resourceId = R.string.problem_customer_invoices_delivery_method_not_found
        )
    }

    /**
     * Linker errors. None of these seven problem strings recurs in another group, so each is
     * unique under equals. The trailing commas after resourceId change nothing at runtime.
     */
    sealed class Linker {
        object UnregisteredLandetorPrepaid : ApiErrorBase(
            problem = "problem/unregistered-landetor-prepaid",
            resourceId = R.string.problem_product_linker_unregistered_landetor_prepaid,
        )

        object MsisdnNotLandetorPrepaid : ApiErrorBase(
            problem = "problem/msisdn-not-landetor-prepaid",
            resourceId = R.string.problem_product_linker_msisdn_not_landetor_prepaid,
        )

        object DuplicateMsisdnCustomerEntry : ApiErrorBase(
            problem = "problem/duplicate-msisdn-customer-entry",
            resourceId = R.string.problem_product_linker_duplicate_msisdn_customer_entry,
        )

        object UserAlreadyOwnsPrepaid : ApiErrorBase(
            problem = "problem/user-already-owns-prepaid",
            resourceId = R.string.problem_product_linker_user_already_owns_prepaid,
        )

        object NoLandetorProducts : ApiErrorBase(
            problem = "problem/no-landetor-products",
            resourceId = R.string.problem_product_linker_no_landetor_products,
        )

        /**
         * Differs from Loyalty.InvalidMsisdnFormat by the -format suffix, so the two are not equal
         * even though both concern a malformed msisdn.
         */
        object InvalidMsisdn : ApiErrorBase(
            problem = "problem/invalid-msisdn",
            resourceId = R.string.problem_product_linker_invalid_msisdn,
        )

        object InvalidSmsChallenge : ApiErrorBase(
            problem = "problem/invalid-sms-challenge",
            resourceId = R.string.problem_product_linker_invalid_sms_challenge,
        )
    }

    /**
     * Loyalty errors. ProductNotFound here has the same problem string as
     * ProductSettings.ProductNotFound, so the two compare equal and share a hash code while naming
     * different resources.
     */
    sealed class Loyalty {
        object InvalidCandidate : ApiErrorBase(
            problem = "problem/invalid-candidate",
            resourceId = R.string.problem_customer_loyalty_invalid_candidate
        )

        object InvalidMsisdnFormat : ApiErrorBase(
            problem = "problem/invalid-msisdn-format",
            resourceId = R.string.problem_customer_loyalty_invalid_msisdn_format
        )

        object InvitationNotFound : ApiErrorBase(
            problem = "problem/invitation-not-found",
            resourceId = R.string.problem_customer_loyalty_invitation_not_found
        )

        object ProductNotFound : ApiErrorBase(
            problem = "problem/product-not-found",
            resourceId = R.string.problem_customer_loyalty_product_not_found
        )

        object TransferBenefitFailed : ApiErrorBase(
            problem = "problem/transfer-benefit-failed",
            resourceId = R.string.problem_customer_loyalty_transfer_benefit_failed
        )

        object GetBenefitsFailed : ApiErrorBase(
            problem = "problem/get-benefits-failed",
            resourceId = R.string.problem_customer_loyalty_get_benefits_failed
        )

        /**
         * HasDuoConnection and HasDuoDiscount differ only in the last word of their strings, so
         * both strings must be kept exact to stay apart.
         */
        object HasDuoConnection : ApiErrorBase(
            problem = "problem/has-duo-connection",
            resourceId = R.string.problem_customer_loyalty_has_duo_connection
        )

        object HasPostpaidSubscription : ApiErrorBase(
            problem = "problem/has-postpaid-subscription",
            resourceId = R.string.problem_customer_loyalty_has_postpaid_subscription
        )

        object HasFamilyDiscount : ApiErrorBase(
            problem = "problem/has-family-discount",
            resourceId = R.string.problem_customer_loyalty_has_family_discount
        )

        object HasDuoDiscount : ApiErrorBase(
            problem = "problem/has-duo-discount",
            resourceId = R.string.problem_customer_loyalty_has_duo_discount
        )

        object HasHardwareBinding : ApiErrorBase(
            problem = "problem/has-hardware-binding",
            resourceId = R.string.problem_customer_loyalty_has_hardware_binding
        )

        object NoCustomerNumber : ApiErrorBase(
            problem = "problem/no-customer-number",
            resourceId = R.string.problem_customer_loyalty_no_customer_number
        )

        object CustomerNotOwnerOfProduct : ApiErrorBase(
            problem = "problem/customer-not-owner-of-product",
            resourceId = R.string.problem_customer_loyalty_customer_not_owner_of_product
        )

        object MsisdnCannotBeInviter : ApiErrorBase(
            problem = "problem/msisdn-cannot-be-inviter",
            resourceId = R.string.problem_customer_loyalty_msisdn_cannot_be_inviter
        )

        object MsisdnCannotBeInvitee : ApiErrorBase(
            problem = "problem/msisdn-cannot-be-invitee",
            resourceId = R.string.problem_customer_loyalty_msisdn_cannot_be_invitee
        )

        object MsisdnNotActive : ApiErrorBase(
            problem = "problem/msisdn-not-active",
            resourceId = R.string.problem_customer_loyalty_msisdn_not_active
        )

        object NotPostpaidSubscription : ApiErrorBase(
            problem = "problem/not-postpaid-subscription",
            resourceId = R.string.problem_customer_loyalty_not_postpaid_subscription
        )

        object NotEligibleForDuo : ApiErrorBase(
            problem = "problem/not-eligible-for-duo",
            resourceId = R.string.problem_customer_loyalty_not_eligible_for_duo
        )

        object NotDuoEligibleOffer : ApiErrorBase(
            problem = "problem/not-duo-eligible-offer",
            resourceId = R.string.problem_customer_loyalty_not_duo_eligible_offer
        )

        object DuoNotFound : ApiErrorBase(
            problem = "problem/duo-not-found",
            resourceId = R.string.problem_customer_loyalty_duo_not_found
        )
    }

    /**
     * Payments errors. Two of these strings, payment-method-forbidden and
     * payment-method-not-found, also appear in Invoices. Since equals reads only the string, a
     * value here equals its Invoices namesake. Which resourceId is read still depends on which
     * object a caller holds.
     */
    sealed class Payments {
        object PaymentMethodRegistrationNotFound : ApiErrorBase(
            problem = "problem/payment-method-registration-not-found",
            resourceId = R.string.problem_customer_payments_payment_method_registration_not_found
        )

        object PaymentMethodNotFound : ApiErrorBase(
            problem = "problem/payment-method-not-found",
            resourceId = R.string.problem_customer_payments_payment_method_not_found
        )

        object PaymentMethodForbidden : ApiErrorBase(
            problem = "problem/payment-method-forbidden",
            resourceId = R.string.problem_customer_payments_payment_method_forbidden
        )

        object AccountsNotFound : ApiErrorBase(
            problem = "problem/accounts-not-found",
            resourceId = R.string.problem_customer_payments_accounts_not_found
        )

        object PaymentMethodConnectedToRecurringPayment : ApiErrorBase(
            problem = "problem/payment-method-connected-to-recurring-payment",
            resourceId = R.string.problem_customer_payments_payment_method_connected_to_recurring_payment
        )
    }

    /**
     * Product settings errors. ProductNotFound duplicates the Loyalty string, as noted on that
     * group.
     */
    sealed class ProductSettings {
        object ProductNotFound : ApiErrorBase(
            problem = "problem/product-not-found",
            resourceId = R.string.problem_product_settings_product_not_found
        )

        object BarringOrderAlreadyExist : ApiErrorBase(
            problem = "problem/barring-order-already-exist",
            resourceId = R.string.problem_product_settings_barring_order_already_exist
        )

        object InsuranceNotFound : ApiErrorBase(
            problem = "problem/insurance-not-found",
            resourceId = R.string.problem_product_settings_insurance_not_found
        )

        object InvalidAddonType : ApiErrorBase(
            problem = "problem/invalid-addon-type",
            resourceId = R.string.problem_product_settings_invalid_addon_type
        )

        object FailedDisablingAddon : ApiErrorBase(
            problem = "problem/failed-disabling-addon",
            resourceId = R.string.problem_product_settings_failed_disabling_addon
        )

        object FailedEnablingAddon : ApiErrorBase(
            problem = "problem/failed-enabling-addon",
            resourceId = R.string.problem_product_settings_failed_enabling_addon
        )
    }

    /**
     * Refill errors. NotFound here matches BankId.NotFound under equals, for the reason given on
     * BankId.
     */
    sealed class Refill {
        object NotFound : ApiErrorBase(
            problem = "problem/not-found",
            resourceId = R.string.problem_refill_not_found
        )

        /**
         * Distinct from Cart's student and senior validation-failure strings; only the exact
         * string counts, not a shared word.
         */
        object ValidationFailed : ApiErrorBase(
            problem = "problem/validation-failed",
            resourceId = R.string.problem_refill_validation_failed
        )

        object OngoingOrder : ApiErrorBase(
            problem = "problem/ongoing-order",
            resourceId = R.string.problem_refill_ongoing_order
        )

        /**
         * VoucherInvalid and InvalidVoucher point at the same resource,
         * problem_refill_invalid_voucher, but their problem strings differ, so they are not equal.
         * Sharing a resourceId never makes two values equal.
         */
        object VoucherInvalid : ApiErrorBase(
            problem = "problem/voucher-invalid",
            resourceId = R.string.problem_refill_invalid_voucher
        )

        object InvalidVoucher : ApiErrorBase(
            problem = "problem/invalid-voucher",
            resourceId = R.string.problem_refill_invalid_voucher
        )

        /**
         * The object names put Already and Expired first while the strings put voucher first.
         * Equality follows the strings, so renaming an object does not change what it matches.
         */
        object AlreadyUsedVoucher : ApiErrorBase(
            problem = "problem/voucher-already-used",
            resourceId = R.string.problem_refill_voucher_already_used
        )

        object ExpiredVoucher : ApiErrorBase(
            problem = "problem/voucher-expired",
            resourceId = R.string.problem_refill_voucher_expired
        )

        /**
         * Distinct from Linker.UnregisteredLandetorPrepaid, whose string adds the landetor
         * segment, so the two are not equal.
         */
        object UnregisteredPrepaid : ApiErrorBase(
            problem = "problem/unregistered-prepaid",
            resourceId = R.string.y_problem_refill_unregistered_prepaid
        )
    }

    /**
     * Settings errors. Every string here is unique in the file.
     */
    sealed class Settings {
        object CustomerNotFound : ApiErrorBase(
            problem = "problem/customer-not-found",
            resourceId = R.string.y_problem_customer_settings_customer_not_found
        )

        /**
         * The string spells phonenumber as one word. Because comparison is exact, a value carrying
         * "phone-number" would not equal this one; the same applies to InvalidMobilePhoneNumber
         * below.
         */
        object InvalidHomePhoneNumber : ApiErrorBase(
            problem = "problem/invalid-home-phonenumber",
            resourceId = R.string.problem_customer_settings_invalid_home_phonenumber
        )

        object InvalidMobilePhoneNumber : ApiErrorBase(
            problem = "problem/invalid-mobile-phonenumber",
            resourceId = R.string.problem_customer_settings_invalid_mobile_phonenumber
        )

        object UsernameTaken: ApiErrorBase(
            problem = "problem/username-taken",
            resourceId = R.string.y_problem_customer_settings_username_taken
        )

        object EmailAlreadyInUse: ApiErrorBase(
            problem = "problem/email-already-in-use",
            resourceId = R.string.problem_customer_settings_email_already_in_use
        )

        object FaultyPassword: ApiErrorBase(
            problem = "problem/faulty-password",
            resourceId = R.string.problem_customer_settings_faulty_password
        )

    }

    /**
     * SIM card errors, the last group. Its three strings appear nowhere else in the file, so each
     * is unique under equals.
     */
    sealed class SimCard {
        object SimNotFound : ApiErrorBase(
            problem = "problem/sim-not-found",
            resourceId = R.string.problem_customer_sim_cards_sim_not_found
        )

        object ReplacementNotFound : ApiErrorBase(
            problem = "problem/replacement-not-found",
            resourceId = R.string.problem_customer_sim_cards_replacement_not_found
        )

        object DuplicateOrder : ApiErrorBase(
            problem = "problem/duplicate-order",
            resourceId = R.string.problem_customer_sim_cards_duplicate_order
        )
    }
}
