/*
 * Plain immutable holder of one benefit tied to an msisdn, with its lock state and reason.
 */
package se.landetor.app.db.room.entities

class ProductBenefit(
    val id: Int,
    val msisdn: String,
    val benefitGroups: String,
    val benefitName: String,
    val locked: Boolean,
    val reason: String
)
