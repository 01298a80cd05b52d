/*
 * Enumerates extra data kinds: APP_DATA, plus UNKNOWN annotated as default.
 */
package se.lanvifen.target.data.remote.models.order

import se.lanvifen.target.data.di.Default

enum class ExtraDataType {

    APP_DATA,

    @Default
    UNKNOWN,
}
