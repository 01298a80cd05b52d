package se.landetor.app.db.room.entities

class Flags(
val msisdn: String,
val flags: Long) {
    /**
     * For flags 5 this gives "msisdn: 101", with leading zero bits dropped.
     */
    override fun toString(): String {
        return "${msisdn}: ${java.lang.Long.toBinaryString(flags)}"
    }

    // True only when every bit of the given mask is set
    fun hasFlag(flag: Long) = (flags and flag) == flag

}
