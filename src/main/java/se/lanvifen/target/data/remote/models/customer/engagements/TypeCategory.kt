/*
 * Names the number, service and hardware categories; UNKNOWN alone carries @Default.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default

enum class TypeCategory {
    NUMBER,
    SERVICE,
    HARDWARE,
    @Default UNKNOWN
}
