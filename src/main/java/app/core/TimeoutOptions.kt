package app.core

/**
 * The defaults are 45 seconds initial, 5 seconds additional and 5 seconds idle.
 */
data class TimeoutOptions(
    val initialTimeout: Long = al.e_2.m(45, al.c_2.SECONDS),
    val additionalTime: Long = al.e_2.m(5, al.c_2.SECONDS),
    val idleTimeout: Long = al.e_2.m(5, al.c_2.SECONDS),
    val timeSource: a2.d_2 = f0_2.a,
) {
    // The timeouts are raw duration values and are printed as durations.
    override fun toString(): String =
        "TimeoutOptions(initialTimeout=" + al.a_2.i(initialTimeout) + ", additionalTime=" + al.a_2.i(additionalTime) +
            ", idleTimeout=" + al.a_2.i(idleTimeout) + ", timeSource=" + timeSource + ")"
}
