/*
 * Single-argument callback that pairs a captured nk.k callback with a String and, on invoke, hands
 * both to a per-screen function chosen by classId. Twenty-one of the twenty-two branches treat the
 * argument as a k6.f_2 and call a screen's effect function with content, the String and that
 * value. classId 8 instead expects an android Context and calls
 * LoginAsCustomerScreenKt.createWebView with the String first. The second constructor exists for
 * that case and fixes classId at 8.
 */
package se.lanvifen.target.presentation.base;

import android.content.Context;

import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.more.profile.ProfileScreenKt;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;

public final class ScreenArgumentLambda implements nk.k {
    /**
     * Selects the branch in invoke. Values 21 and above, and negatives, all reach
     * SelectSimTypeScreenKt.titleEffect.
     */
    public final int classId;
    public final nk.k content;
    /**
     * Passed through unchanged. For classId 8 it is the first argument of createWebView; in every
     * other branch it follows content.
     */
    public final String argument;

    @Override // nk.k
    public final Object invoke(Object obj) {
        // Case 0 calls the shared IScreenViewModelKt.createScreenNameEffect; all other branches
        // call into individual screen files. Each branch returns the callee's result unchanged.
        switch (this.classId) {
            case 0:
                String str = this.argument;
                k6.f_2 navEntry = (k6.f_2) obj;
                return IScreenViewModelKt.createScreenNameEffect(this.content, str, navEntry);
            // Cases 1 to 7 call, in order, the engagement details, bundle details, call history,
            // double data transfer, engagement list, subscription settings and change alias screen
            // files.
            case 1:
                String str2 = this.argument;
                k6.f_2 navEntry2 = (k6.f_2) obj;
                return EngagementDetailsScreenKt.titleEffect(this.content, str2, navEntry2);
            case 2:
                String str3 = this.argument;
                k6.f_2 navEntry3 = (k6.f_2) obj;
                return BundleDetailsScreenKt.screenTitleEffect(this.content, str3, navEntry3);
            case 3:
                String str4 = this.argument;
                k6.f_2 navEntry4 = (k6.f_2) obj;
                return CallHistoryScreenKt.titleResumeEffect(this.content, str4, navEntry4);
            case 4:
                String str5 = this.argument;
                k6.f_2 navEntry5 = (k6.f_2) obj;
                return TransferDoubleDataScreenKt.lifecycleTitleEffect(this.content, str5, navEntry5);
            case 5:
                String str6 = this.argument;
                k6.f_2 navEntry6 = (k6.f_2) obj;
                return EngagementListScreenKt.titleResumeEffect(this.content, str6, navEntry6);
            case 6:
                String str7 = this.argument;
                k6.f_2 navEntry7 = (k6.f_2) obj;
                return SubscriptionSettingsViewScreenKt.titleLifecycleEffect(this.content, str7, navEntry7);
            case 7:
                String str8 = this.argument;
                k6.f_2 navEntry8 = (k6.f_2) obj;
                return ChangeAliasScreenKt.titleResumeEffect(this.content, str8, navEntry8);
            // This is the only branch whose argument is a Context rather than a k6.f_2, and the
            // only one that passes the String before the callback. Giving it a k6.f_2 throws
            // ClassCastException.
            case 8:
                nk.k function1 = this.content;
                return LoginAsCustomerScreenKt.createWebView(this.argument, function1, (Context) obj);
            // Cases 9 to 12 cover the customer contact, login profile, numbers and profile screens
            // from the more package, and all take a k6.f_2 again.
            case 9:
                String str9 = this.argument;
                k6.f_2 navEntry9 = (k6.f_2) obj;
                return CustomerContactScreenKt.observeScreenTitle(this.content, str9, navEntry9);
            case 10:
                String str10 = this.argument;
                k6.f_2 navEntry10 = (k6.f_2) obj;
                return LoginProfileScreenKt.onScreenTitleEffect(this.content, str10, navEntry10);
            case 11:
                String str11 = this.argument;
                k6.f_2 navEntry11 = (k6.f_2) obj;
                return NumbersScreenKt.titleLifecycleEffect(this.content, str11, navEntry11);
            case 12:
                String str12 = this.argument;
                k6.f_2 navEntry12 = (k6.f_2) obj;
                return ProfileScreenKt.lifecycleResumeEffect(this.content, str12, navEntry12);
            // Case 13 serves order details and 14 order status, cases 15 to 18 the refill screens,
            // 19 eSIM install, and 20 the delivery address screen.
            case 13:
                String str13 = this.argument;
                k6.f_2 navEntry13 = (k6.f_2) obj;
                return OrderDetailsScreenKt.orderDetailsTitleEffect(this.content, str13, navEntry13);
            case 14:
                String str14 = this.argument;
                k6.f_2 navEntry14 = (k6.f_2) obj;
                return OrderStatusScreenKt.observeScreenTitle(this.content, str14, navEntry14);
            case 15:
                String str15 = this.argument;
                k6.f_2 navEntry15 = (k6.f_2) obj;
                return RefillOtherNumberScreenKt.createTitleEffect(this.content, str15, navEntry15);
            case 16:
                String str16 = this.argument;
                k6.f_2 navEntry16 = (k6.f_2) obj;
                return RefillProductDetailScreenKt.titleOnResumeEffect(this.content, str16, navEntry16);
            case 17:
                String str17 = this.argument;
                k6.f_2 navEntry17 = (k6.f_2) obj;
                return RefillVoucherScreenKt.createTitleEffect(this.content, str17, navEntry17);
            case 18:
                String str18 = this.argument;
                k6.f_2 navEntry18 = (k6.f_2) obj;
                return RefillProductsScreenKt.onTitleResumeEffect(this.content, str18, navEntry18);
            case 19:
                String str19 = this.argument;
                k6.f_2 navEntry19 = (k6.f_2) obj;
                return InstallESimScreenKt.lifecycleResumeEffect(this.content, str19, navEntry19);
            case 20:
                String str20 = this.argument;
                k6.f_2 navEntry20 = (k6.f_2) obj;
                return DeliveryAddressScreenKt.invokeLifecycleResumeEffect(this.content, str20, navEntry20);
            // Catches classId 21 and every unlisted value, so an out-of-range id lands on the SIM
            // type selection screen instead of failing.
            default:
                String str21 = this.argument;
                k6.f_2 navEntry21 = (k6.f_2) obj;
                return SelectSimTypeScreenKt.titleEffect(this.content, str21, navEntry21);
        }
    }

    /**
     * General constructor taking content first, then the String, then any classId. Calling it with
     * 8 builds the same kind of instance as the second constructor.
     */
    public ScreenArgumentLambda(nk.k function1, String str, int i) {
        this.classId = i;
        this.content = function1;
        this.argument = str;
    }

    /**
     * The parameter order, String then nk.k, distinguishes this overload and fixes classId at 8,
     * the createWebView branch, whose argument must be a Context.
     */
    public ScreenArgumentLambda(String str, nk.k function1) {
        this.classId = 8;
        this.argument = str;
        this.content = function1;
    }
}
