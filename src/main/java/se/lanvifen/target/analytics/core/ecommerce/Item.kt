/*
 * Holds one product line as a value object of optional attributes and turns it into an Android
 * Bundle for ecommerce analytics events. Each key comes from EcommerceKeys. Strings are lowercased
 * with the current primary locale. Ints are stored as-is. Booleans pass through toIntegerValue and
 * are stored as strings.
 */
package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle
import androidx.compose.ui.text.intl.LocaleList
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 * Every property defaults to null, so callers set only what they know and the rest is omitted from
 * the bundle (apart from the two list fields).
 */
data class Item(
    val itemListId: String? = null,
    val itemListName: String? = null,
    val itemCategory: String? = null,
    val itemCategory2: String? = null,
    val itemCategory3: String? = null,
    val campaignProduct: Boolean? = null,
    val coupon: String? = null,
    val discount: Int? = null,
    val discountLength: String? = null,
    val inStock: Boolean? = null,
    val index: Int? = null,
    val itemBrand: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val itemVariant: String? = null,
    val bindingTime: Int? = null,
    val bindingType: String? = null,
    val simAcquisition: String? = null,
    val activationType: String? = null,
    val fromPriceplan: String? = null,
    val price: Int? = null,
    val productType: String? = null,
    val quantity: Int? = null,
    val activationLevel1: String? = null,
    val nonDiscountedPrice: Int? = null,
    val installmentPeriod: String? = null,
    val orderRowId: String? = null,
) {
    /**
     * Builds a fresh Bundle on each call. The item itself is never changed.
     */
    internal fun toBundle(): Bundle {
        return Bundle().apply {
            // The list id and name are put without a null check. A null value still adds the key,
            // mapped to null, whereas the later fields leave their key out entirely when null.
            putString(EcommerceKeys.ITEM_LIST_ID.key, itemListId?.toLC())
            putString(EcommerceKeys.ITEM_LIST_NAME.key, itemListName?.toLC())
            // Each let block writes its key only when the property is non-null, so readers of the
            // bundle can tell "unset" by the key's absence.
            itemCategory?.let {
                putString(EcommerceKeys.ITEM_CATEGORY.key, it.toLC())
            }
            itemCategory2?.let {
                putString(EcommerceKeys.ITEM_CATEGORY_2.key, it.toLC())
            }
            itemCategory3?.let {
                putString(EcommerceKeys.ITEM_CATEGORY_3.key, it.toLC())
            }
            // Booleans are stored with putString, so the bundle holds whatever string
            // toIntegerValue yields rather than a Bundle boolean.
            campaignProduct?.let {
                putString(EcommerceKeys.CAMPAIGN_PRODUCT.key, it.toIntegerValue())
            }
            coupon?.let {
                putString(EcommerceKeys.COUPON.key, it.toLC())
            }
            // Numeric fields keep their Int type via putInt and are not lowercased or converted.
            discount?.let {
                putInt(EcommerceKeys.DISCOUNT.key, it)
            }
            discountLength?.let {
                putString(EcommerceKeys.DISCOUNT_LENGTH.key, it.toLC())
            }
            inStock?.let {
                putString(EcommerceKeys.IN_STOCK.key, it.toIntegerValue())
            }
            index?.let {
                putInt(EcommerceKeys.INDEX.key, it)
            }
            itemBrand?.let {
                putString(EcommerceKeys.ITEM_BRAND.key, it.toLC())
            }
            itemId?.let {
                putString(EcommerceKeys.ITEM_ID.key, it.toLC())
            }
            itemName?.let {
                putString(EcommerceKeys.ITEM_NAME.key, it.toLC())
            }
            itemVariant?.let {
                putString(EcommerceKeys.ITEM_VARIANT.key, it.toLC())
            }
            bindingTime?.let {
                putInt(EcommerceKeys.BINDING_TIME.key, it)
            }
            bindingType?.let {
                putString(EcommerceKeys.BINDING_TYPE.key, it.toLC())
            }
            simAcquisition?.let {
                putString(EcommerceKeys.SIM_ACQUISITION.key, it.toLC())
            }
            activationType?.let {
                putString(EcommerceKeys.ACTIVATION_TYPE.key, it.toLC())
            }
            fromPriceplan?.let {
                putString(EcommerceKeys.FROM_PRICEPLAN.key, it.toLC())
            }
            // Price is passed through unchanged, with no scaling or rounding here.
            price?.let {
                putInt(EcommerceKeys.PRICE.key, it)
            }
            productType?.let {
                putString(EcommerceKeys.PRODUCT_TYPE.key, it.toLC())
            }
            quantity?.let {
                putInt(EcommerceKeys.QUANTITY.key, it)
            }
            activationLevel1?.let {
                putString(EcommerceKeys.ACTIVATION_LEVEL_1.key, it.toLC())
            }
            // Stored independently of price and discount; no consistency between the three is
            // checked.
            nonDiscountedPrice?.let {
                putInt(EcommerceKeys.NON_DISCOUNTED_PRICE.key, it)
            }
            installmentPeriod?.let {
                putString(EcommerceKeys.INSTALLMENT_PERIOD.key, it.toLC())
            }
            orderRowId?.let {
                putString(EcommerceKeys.ORDER_ROW_ID.key, it.toLC())
            }
        }
    }

    // Lowercases using the platform locale of the current primary locale.
    private fun String.toLC(): String {
        // The locale is read on every call, so output follows the locale at the time of the call.
        // Under a Turkish primary locale, "ITEM" becomes "ıtem" with a dotless i, not "item".
        return this.lowercase(LocaleList.current[0].platformLocale)
    }
}
