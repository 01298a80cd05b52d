/*
 * Enumerates the kinds of article an order can hold, with UnknownArticleType as a catch-all
 * constant, and maps each kind to an Icons value from the presentation layer.
 */
package se.lanvifen.target.data.remote.models.orderstatus

import se.lanvifen.target.presentation.base.ui.drawables.Icons

enum class ArticleType {
    Hardware,
    Subscription,
    AddOn,
    Accessories,
    Installment,
    MobilePhoneArticle,
    InsuranceArticle,
    SimCardArticle,
    PlusServiceArticle,
    DocumentArticle,
    UsbModemArticle,
    LaptopArticle,
    FixedWirelessTerminalArticle,
    DiscountArticle,
    BringbackGuaranteedValue,
    AccessoryArticle,
    ExtraSimSubscription,
    MobileBroadbandBusiness,
    CloudService,
    UnknownArticleType;

    /**
     * Resolves the icon with an exhaustive when and no else branch, so a new constant will not
     * compile until it gets an icon here. Related kinds share one icon; for example,
     * SimCardArticle and ExtraSimSubscription both give PlaceHolderSim.
     */
    fun icon(): Icons =
        when (this) {
            SimCardArticle, ExtraSimSubscription -> Icons.PlaceHolderSim
            FixedWirelessTerminalArticle -> Icons.Wifi
            UsbModemArticle -> Icons.MobileBroadband
            MobilePhoneArticle -> Icons.HardwareMobile
            Installment, Subscription, DocumentArticle -> Icons.File
            InsuranceArticle -> Icons.Service
            AddOn, PlusServiceArticle -> Icons.CirclePlus
            Accessories, AccessoryArticle -> Icons.Accessories
            Hardware -> Icons.LaptopMobile
            LaptopArticle -> Icons.Laptop
            DiscountArticle -> Icons.Tag
            BringbackGuaranteedValue -> Icons.ShieldCheck
            MobileBroadbandBusiness -> Icons.PlaceHolderBroadband
            CloudService -> Icons.CloudArrowUp
            UnknownArticleType -> Icons.HardwareUnknown
        }
}
