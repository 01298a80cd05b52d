/*
 * Pairs each image drawable with a required description string and wraps both into an ImageData
 * held in data; painter, contentDescription and colorFilter pass straight through to that data
 * during composition.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ImageData

/**
 * The app's images. Each entry holds its drawable and content description as [ImageData], drawn
 * untinted.
 */
enum class Images(@DrawableRes resourceId: Int, @StringRes description: Int) {
    BgLogin(R.drawable.bg_login, R.string.bg_login),
    HowDuoWorks(R.drawable.how_duo_works, R.string.how_duo_works),
    Logo(R.drawable.logo, R.string.logo),
    MasterCard(R.drawable.ic_mastercard, R.string.ic_mastercard),
    PromoPostpaid(R.drawable.promo_postpaid, R.string.promo_postpaid),
    Visa(R.drawable.ic_visa, R.string.ic_visa),
    WidgetLogo(R.drawable.widget_logo, R.string.widget_logo);

    /**
     * Built once per entry through ImageData.create; unlike Icons, every entry here must supply a
     * description.
     */
    val data: ImageData = ImageData.create(resourceId, description)

    @Composable
    fun painter() = data.painter()

    @Composable
    fun contentDescription(): String? = data.contentDescription()

    /**
     * Returns data.colorFilter(), which may be null.
     */
    @Composable
    fun colorFilter(): ColorFilter? = data.colorFilter()
}
