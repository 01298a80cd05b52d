/*
 * Bundles the SDK list screen's settings into one immutable value: a description flag, colours, a
 * consent label, text and search bar styling, and the list and preference-centre UI properties.
 */
package com.onetrust.otpublishers.headless.UI.DataModels

import text.TextProperty
import searchbar.SearchBarProperty
import com.onetrust.otpublishers.headless.UI.UIProperty.PCUIProperty
import com.onetrust.otpublishers.headless.UI.UIProperty.SdkListUIProperty

/**
 * Unlike BannerData, this class is public. Colour fields and the PC UI property may be null, but
 * texts, the search bar property and the SDK list UI property are required.
 */
data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: TextProperty,
    val summaryDescription: TextProperty,
    val searchBarProperty: SearchBarProperty,
    val allowAllToggleTextProperty: TextProperty,
    val otSdkListUIProperty : SdkListUIProperty,
    val otPCUIProperty : PCUIProperty?
)
