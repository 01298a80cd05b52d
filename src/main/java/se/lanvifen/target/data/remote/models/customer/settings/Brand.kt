/*
 * Lists the account brands; only NONE carries the Default annotation.
 */
package se.lanvifen.target.data.remote.models.customer.settings

import se.lanvifen.target.data.di.Default

enum class Brand{

    @Default
    NONE,TELE2,BOXER,ITUX,TELE2_BUSINESS,LANDETOR,TELE2_PLAY,TELE2_B2B_MICRO,ALL

}
