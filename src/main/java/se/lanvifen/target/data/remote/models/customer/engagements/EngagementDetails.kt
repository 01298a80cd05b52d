/*
 * Holds one customer engagement's identity, price, contract dates, addons, equipment and related
 * details, with most fields nullable. Its helper methods turn those fields into simple answers and
 * fall back to a default when data is missing.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

/**
 * Only price, customerId, customerType, id, name, type, status, agreementNo and agreementPartNo
 * must be supplied. Every other field may be null.
 */
data class EngagementDetails(
        val msisdn: String?,
        val formattedMsisdn: String?,
        val offerId: String?,
        val serviceId: String?,

        val price: Price,
        val installment: Installment?,
        val contractPeriodUntil: Date?,
        val cancellationPeriodOfNoticeMonths: Int?,
        val addons: List<Addon>?,
        val alias: Alias?,
        val upSpeed: Double?,
        val downSpeed: Double?,
        val address: Address?,
        val freezeDetails: FreezeDetails?,
        val familyDetails: Family?,
        val equipmentDetails: List<EquipmentDetails>?,
        val bundleProducts: List<FixedProductDetails>?,
        val hasDuoDiscount: Boolean?,
        val duoDetails: DuoDetails?,
        val hardwareImei: String?,
        val hardwareDeviceType: HardwareType?,
        val insuranceDetails: Insurance?,
        val connectedDevices: List<ConnectedDevice>?,
        val upcomingChanges: UpcomingChange?,
        val currentPricePlan: CurrentPricePlan?,
        val totalMonthlyCost: TotalMonthlyCost?,

        val customerId: String,
        val customerType: CustomerType,
        val id: String,
        val name: String,
        val type: Type,
        val startDate: Date?,
        val cancelledTo: Date?,
        val status: Status,
        val engagementStatus: EngagementStatus?,
        val agreementNo: String,
        val agreementPartNo: String,
        val billedUntil: Date?,
        val customerDetails: CustomerDetails?,
        val isOwner: Boolean?
) {

        // The contract end date, or null once it has passed.
        fun currentContractPeriod(): Date? {
                // The local copy gives a non-null Date for the comparison below.
                val contractPeriodUntil = contractPeriodUntil ?: return null
                // Date() is the moment of the call, and an end date equal to that moment is still
                // returned. An end date of yesterday returns null.
                if (contractPeriodUntil < Date()) return null
                return contractPeriodUntil
        }

        val doubleDataAddon: Addon? get() {
                // Null addons count as an empty list. The result is the first match in list order,
                // or null if nothing matches.
                return addons.orEmpty().firstOrNull { addon ->
                        val isDoubleData = addon.type == Addon.Type.DOUBLE_DATA || addon.name?.contains("Dubbel Surf", true) == true
                        // An addon qualifies by its DOUBLE_DATA type or a case-insensitive name
                        // match, but only if its status is ACTIVE.
                        isDoubleData && addon.status == Status.ACTIVE
                }
        }

        // True only for a non-null list with at least one entry.
        fun hasEquipments() = equipmentDetails.isNullOrEmpty().not()

        // Missing insurance details count as not insured.
        fun isInsured() = insuranceDetails?.isInsured ?: false

        fun isValidMsisdn() = !msisdn.isNullOrEmpty()

        // A missing monthly cost yields 0.0, the same result as a genuine zero price.
        fun totalPrice(): Double = totalMonthlyCost?.regularPrice ?: 0.0

        data class TotalMonthlyCost(
                val name: String?,
                val regularPrice: Double,
                val validFrom: Date?,
                val validTo: Date?
        )
}
