/*
 * Holds a benefit's two states; Inactive carries the Default marker annotation.
 */
package se.landetor.app.model.msisdns

import se.lanvifen.target.data.di.Default

enum class BenefitStatus {
    Active,

    @Default
    Inactive,
}
