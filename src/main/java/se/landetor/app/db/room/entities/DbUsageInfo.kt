/*
 * Holds an msisdn together with its thirty-day average usage amount.
 */
package se.landetor.app.db.room.entities

import se.landetor.app.model.priceplans.Amount

open class DbUsageInfo(
              open val msisdn: String,
                      val thirtyDayAverage: Amount)
