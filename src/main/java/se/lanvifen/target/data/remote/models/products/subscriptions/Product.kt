/*
 * A parcelable subscription product holding its surf allowances, speed, abroad minutes, prices,
 * promotion text and how switching to it compares with the current plan. Helper methods derive
 * simple answers from these fields, including a sort weight from the surf amount.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.lanvifen.target.data.di.Default

@Parcelize
data class Product(
        val id: String,
        val name: String,
        val brand: Brand,
        val type: Type,
        val surf: Double?,
        val doubleSurf: Double?,
        val surfInEu: Double,
        val surfSpeed: Int,
        val abroadMinutes: Int,
        val promotionText: List<TextSection>,
        val prices: List<ProductPrice>,
        val changeType: ChangeType,
        val isPopular: Boolean,
        val isCurrent: Boolean
) : Parcelable {

    fun hasDoubleSurf(): Boolean {
        // True only when surf is set, not 0.0, and doubleSurf is exactly twice it. For example,
        // surf 10.0 with doubleSurf 20.0 gives true, while a null surf gives false.
        return surf != null && surf != 0.0 && doubleSurf == surf * 2
    }

    fun isDownGrade(): Boolean {
        return changeType == ChangeType.DOWNGRADE
    }

    fun isPrepaid(): Boolean {
        return type == Type.PREPAID
    }

    // Products without a surf limit sort last.
    fun surfWeight(): Double {
        return surf ?: Double.MAX_VALUE
    }

    enum class Type {
        NORMAL, STUDENT, SENIOR, PREPAID, UNKNOWN;
    }

    enum class Brand {
        LANDETOR,
        TELE2,
        TELE2_PLAY,
        TELE2_B2B_MICRO,
        TELE2_B2B_LARGE_ENTERPRISE,
        BOXER,

        @Default
        UNKNOWN
    }

    enum class ChangeType {
        UPGRADE, DOWNGRADE, NEUTRAL
    }
}
