/*
 * Routes a two-argument call to one of thirty preview functions, chosen by classId. The targets
 * cover refill, SIM card, eSIM, web demo, welcome, widget configuration, purchase history and
 * login screens. Unlike dispatchers that capture objects, an instance carries only two ints, and
 * every target receives changedFlags followed by the two invoke arguments cast to l and Integer.
 * The integer ids are the whole contract: renumbering a case changes which preview every instance
 * built with that number shows.
 */
package se.lanvifen.target.presentation.refill.refill_products;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.invoices.purchase_history.PurchaseHistoryScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.email_otp.EmailOTPScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password.ForgotPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.picker_step.PickerStepScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.ResetPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.sms_otp.SmsOTPScreenKt;
import se.lanvifen.target.presentation.login.tabs.LoginWithBankIdViewKt;
import se.lanvifen.target.presentation.login.tabs.LoginWithEmailViewKt;
import se.lanvifen.target.presentation.login.tabs.SkipLoginWithBankIdViewKt;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimSheetScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimSheetScreenKt;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreenKt;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;
import se.lanvifen.target.presentation.welcome.WelcomeScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;

// Shared composable lambda for previews; classId selects which preview is invoked.
public final class ScreenContentLambda implements n_2 {
    /**
     * 0 through 28 name a preview; every other value, negatives included, falls to the default
     * skip-BankId login preview.
     */
    public final int classId;
    /**
     * Forwarded unchanged as the first argument of every target; this class never reads it
     * otherwise.
     */
    public final int changedFlags;

    /**
     * Parameter order is reversed from the field order: changedFlags comes first and classId
     * second. For example, new ScreenContentLambda(0, 9) shows the SIM card detail preview with
     * changedFlags 0, while new ScreenContentLambda(9, 0) shows the refill products preview with
     * changedFlags 9.
     */
    public ScreenContentLambda(int i, int i2) {
        this.classId = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch performs the same two casts, obj to l and obj2 unboxed from Integer. A null
        // obj2 therefore throws NullPointerException and a wrong type throws ClassCastException
        // before any preview runs. The branches differ only in the function they call.
        switch (this.classId) {
            case 0:
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                return RefillProductsScreenKt.refillProductsPreviewContent(this.changedFlags, composer, intValue);
            case 1:
                l composer2 = (l) obj;
                int intValue2 = (Integer) obj2;
                return RefillSelectNumberScreenKt.refillSelectNumberPreviewContent(this.changedFlags, composer2, intValue2);
            // Ids 2 and 3 pair the activate-eSIM full screen with its sheet variant, the same
            // screen-plus-sheet split that ids 4 to 8 use for install.
            case 2:
                l composer3 = (l) obj;
                int intValue3 = (Integer) obj2;
                return ActivateESimScreenKt.activateESimPreviewContent(this.changedFlags, composer3, intValue3);
            case 3:
                l composer4 = (l) obj;
                int intValue4 = (Integer) obj2;
                return ActivateESimSheetScreenKt.activateESimSheetPreviewContent(this.changedFlags, composer4, intValue4);
            // Ids 4 through 8 all target install-eSIM screens: 4 to 7 the full screen and 8 its
            // sheet, each taking the same three arguments as every other branch.
            case 4:
                l composer5 = (l) obj;
                int intValue5 = (Integer) obj2;
                return InstallESimScreenKt.invokeInfoTextView(this.changedFlags, composer5, intValue5);
            case 5:
                l composer6 = (l) obj;
                int intValue6 = (Integer) obj2;
                return InstallESimScreenKt.otherDeviceInfoContent(this.changedFlags, composer6, intValue6);
            case 6:
                l composer7 = (l) obj;
                int intValue7 = (Integer) obj2;
                return InstallESimScreenKt.otherDevicePreviewContent(this.changedFlags, composer7, intValue7);
            case 7:
                l composer8 = (l) obj;
                int intValue8 = (Integer) obj2;
                return InstallESimScreenKt.currentDevicePreviewContent(this.changedFlags, composer8, intValue8);
            case 8:
                l composer9 = (l) obj;
                int intValue9 = (Integer) obj2;
                return InstallESimSheetScreenKt.recomposeInstallESimSheetPreview(this.changedFlags, composer9, intValue9);
            // Ids 9 and 10 give two different SIM card detail previews from the same screen file,
            // so a caller choosing between them picks by id alone.
            case 9:
                l composer10 = (l) obj;
                int intValue10 = (Integer) obj2;
                return SimCardDetailScreenKt.simCardDetailPreviewContent(this.changedFlags, composer10, intValue10);
            case 10:
                l composer11 = (l) obj;
                int intValue11 = (Integer) obj2;
                return SimCardDetailScreenKt.simCardDetailAlternatePreviewContent(this.changedFlags, composer11, intValue11);
            // Id 11 is the sole delivery-address preview, and 16 the sole select-SIM-type one.
            case 11:
                l composer12 = (l) obj;
                int intValue12 = (Integer) obj2;
                return DeliveryAddressScreenKt.invokeDeliveryAddressPreview(this.changedFlags, composer12, intValue12);
            // Ids 12 through 15 all target the replace-SIM-card screen, one preview function each.
            case 12:
                l composer13 = (l) obj;
                int intValue13 = (Integer) obj2;
                return ReplaceSimCardScreenKt.esimDigitalPreviewRestart(this.changedFlags, composer13, intValue13);
            case 13:
                l composer14 = (l) obj;
                int intValue14 = (Integer) obj2;
                return ReplaceSimCardScreenKt.esimDigitalInfoContent(this.changedFlags, composer14, intValue14);
            case 14:
                l composer15 = (l) obj;
                int intValue15 = (Integer) obj2;
                return ReplaceSimCardScreenKt.physicalPreviewRestart(this.changedFlags, composer15, intValue15);
            case 15:
                l composer16 = (l) obj;
                int intValue16 = (Integer) obj2;
                return ReplaceSimCardScreenKt.esimPaperPreviewRestart(this.changedFlags, composer16, intValue16);
            case 16:
                l composer17 = (l) obj;
                int intValue17 = (Integer) obj2;
                return SelectSimTypeScreenKt.selectSimTypePreviewContent(this.changedFlags, composer17, intValue17);
            // From id 17 on, the targets leave the refill and SIM card areas: web demo, welcome,
            // widget configuration and purchase history, followed by the login flows.
            case 17:
                l composer18 = (l) obj;
                int intValue18 = (Integer) obj2;
                return DemoWebViewScreenKt.invokeDemoWebViewScreenPreview(this.changedFlags, composer18, intValue18);
            case 18:
                l composer19 = (l) obj;
                int intValue19 = (Integer) obj2;
                return WelcomeScreenKt.invokeWelcomeScreenPreview(this.changedFlags, composer19, intValue19);
            case 19:
                l composer20 = (l) obj;
                int intValue20 = (Integer) obj2;
                return ConfigurationScreenKt.configurationPreviewContent(this.changedFlags, composer20, intValue20);
            case 20:
                l composer21 = (l) obj;
                int intValue21 = (Integer) obj2;
                return PurchaseHistoryScreenKt.purchaseHistoryPreviewContent(this.changedFlags, composer21, intValue21);
            // Ids 21 through 25 target the five multifactor-authentication screens, one each, in
            // the order email OTP, forgot password, picker step, reset password and SMS OTP.
            case 21:
                l composer22 = (l) obj;
                int intValue22 = (Integer) obj2;
                return EmailOTPScreenKt.previewContent(this.changedFlags, composer22, intValue22);
            case 22:
                l composer23 = (l) obj;
                int intValue23 = (Integer) obj2;
                return ForgotPasswordScreenKt.invokePreviewContent(this.changedFlags, composer23, intValue23);
            case 23:
                l composer24 = (l) obj;
                int intValue24 = (Integer) obj2;
                return PickerStepScreenKt.updatePickerStepScreenPreview(this.changedFlags, composer24, intValue24);
            case 24:
                l composer25 = (l) obj;
                int intValue25 = (Integer) obj2;
                return ResetPasswordScreenKt.invokeForgotPasswordPreview(this.changedFlags, composer25, intValue25);
            case 25:
                l composer26 = (l) obj;
                int intValue26 = (Integer) obj2;
                return SmsOTPScreenKt.previewScreenContent(this.changedFlags, composer26, intValue26);
            // Ids 26 and 27 give two previews of the BankId login view, and 28 the email login
            // view.
            case 26:
                l composer27 = (l) obj;
                int intValue27 = (Integer) obj2;
                return LoginWithBankIdViewKt.invokeLoginWithBankIdPreview(this.changedFlags, composer27, intValue27);
            case 27:
                l composer28 = (l) obj;
                int intValue28 = (Integer) obj2;
                return LoginWithBankIdViewKt.invokeLoginAsFirmatecknareWithBankIdPreview(this.changedFlags, composer28, intValue28);
            case 28:
                l composer29 = (l) obj;
                int intValue29 = (Integer) obj2;
                return LoginWithEmailViewKt.invokeLoginWithEmailPreview(this.changedFlags, composer29, intValue29);
            // Reached for id 29 and every value outside 0 to 28, so an out-of-range id shows the
            // skip-BankId preview instead of throwing.
            default:
                l composer30 = (l) obj;
                int intValue30 = (Integer) obj2;
                return SkipLoginWithBankIdViewKt.invokeLoginFirmatecknareSkipBankIdPreview(this.changedFlags, composer30, intValue30);
        }
    }
}
