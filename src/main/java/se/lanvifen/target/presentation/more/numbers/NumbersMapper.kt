/*
 * Converts a product list into screen Number rows, with one function per category. Each function
 * filters by ProductType, so products of any other type are dropped, and a null id becomes an
 * empty string.
 */
package se.lanvifen.target.presentation.more.numbers

import android.content.Context
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel.Number

class NumbersMapper(val context: Context) {

	fun mapPostpaidMobileNumbers(products: List<BaseProduct>): List<Number> {
		return products
			.filter { it.type == ProductType.POSTPAID_MOBILE }
			.map {
				Number(
					id = it.id.orEmpty(),
					name = it.name,
					msisdn = it.msisdn,
					alias = it.alias,
					owner = true // postpaid numbers are always treated as owned
				)
			}
	}

	/**
	 * A prepaid number counts as owned only when isOwner is exactly true, so a null isOwner counts
	 * as not owned.
	 */
	fun mapPrepaidNumbers(products: List<BaseProduct>): List<Number> {
		return products
				.filter { it.type == ProductType.PREPAID }
				.map {
					Number(
							id = it.id.orEmpty(),
							name = it.name,
							msisdn = it.msisdn,
							alias = it.alias,
							owner = it.isOwner == true
					)
				}
	}
}
