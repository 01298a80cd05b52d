/*
 * Bundles the consent banner's display settings into one immutable value: its texts, colours, show
 * and hide flags, IAB settings, and the banner and global UI property objects.
 */
package com.onetrust.otpublishers.headless.UI.DataModels

import com.onetrust.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.onetrust.otpublishers.headless.UI.UIProperty.GlobalUIProperty

/**
 * Visible only inside its module. Every colour is an optional string. The global UI property may
 * be null, but the banner UI property must always be supplied, and equals and copy() cover every
 * listed field.
 */
internal data class BannerData(

    // Banner data model for SDK
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: BannerUIProperty,
    val otGlobalUIProperty: GlobalUIProperty?
)
