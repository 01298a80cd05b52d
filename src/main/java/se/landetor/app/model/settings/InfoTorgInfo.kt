/*
 * Personal-info record that passes all six fields to JsonPersonalInfo and then throws
 * IllegalArgumentException if lastName or ssn is null.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InfoTorgInfo(firstName: String?, lastName: String?, ssn: String?,
        zipCode: String?, city: String?, streetAddress: String?) :
        JsonPersonalInfo(firstName, lastName, ssn, zipCode, city, streetAddress) {

    init {
        requireNotNull(lastName)
        requireNotNull(ssn)
    }

    /**
     * Joins name, street and postal line into one string, shaped like "First Last Street 1, 12345
     * City".
     */
    override fun toString(): String {
        return (firstName + " " + lastName + " "
                + streetAddress) + ", " + zipCode + " " + city
    }

}
