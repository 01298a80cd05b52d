/*
 * Converts the two SimCard enums to and from their constant names, so Room keeps them as strings.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.TypeConverter

internal class SimCardConverters {
    @TypeConverter
    fun fromSimCardType(value: SimCard.SimCardType) = value.name

    @TypeConverter
    fun fromSimCardStatus(value: SimCard.SimCardStatus) = value.name

    /**
     * enumValueOf throws IllegalArgumentException for any stored text that matches no SimCardType
     * constant.
     */
    @TypeConverter
    fun toSimCardType(value: String) = enumValueOf<SimCard.SimCardType>(value)

    @TypeConverter
    fun toSimCardStatus(value: String) = enumValueOf<SimCard.SimCardStatus>(value)
}
