/*
 * Promo card data: nullable texts, background and button fields, plus two HexColor Int colors that
 * default to 0.
 */
package se.landetor.app.remote_config

import se.landetor.app.json.HexColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoConfig(
    val title: String?,
    val subtitle: String?,
    val background: String?,
    @HexColor val backgroundColor: Int = 0,
    @HexColor val textColor: Int = 0,
    val buttonName: String?,
    val buttonAction: String?,
)
