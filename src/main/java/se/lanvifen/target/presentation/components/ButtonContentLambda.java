/*
 * Holds one int and a kind code. When invoked with two arguments, it forwards that int and both
 * arguments to one of thirty static content functions for buttons, screens and rows across several
 * packages. The choice is fixed at construction, because kind is final and only the switch in
 * invoke reads it, so one instance always runs the same target. The class keeps no other state,
 * and each call is independent of the previous one.
 */
package se.lanvifen.target.presentation.components;

import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.components.AddOnsKt;
import se.lanvifen.target.presentation.customer.engagement.components.AmountContentKt;
import se.lanvifen.target.presentation.customer.engagement.components.BannerKt;
import se.lanvifen.target.presentation.customer.engagement.components.BodyTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.BodyTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.BodyTotalTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.CollectionDiscountKt;
import se.lanvifen.target.presentation.customer.engagement.components.ConnectedHardwareKt;
import se.lanvifen.target.presentation.customer.engagement.components.CurrentDuoRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageKt;
import se.lanvifen.target.presentation.customer.engagement.components.DebugKt;
import se.lanvifen.target.presentation.customer.engagement.components.HeaderTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.IconInfoTextRowKt;

// Composable lambdas capturing one int, merged into one class; kind selects the body that runs.
public final class ButtonContentLambda implements nk.n_2 {
    /**
     * Selects the target in invoke. Values 0 to 28 map to their own case, and every other value,
     * negative ones included, runs the IconInfoTextRow target.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every target, whichever kind is chosen.
     */
    public final int labelRes;

    /**
     * The constructor takes labelRes first and kind second, which is the reverse of the field
     * order. A call such as new ButtonContentLambda(x, 4) stores kind 4 and will run
     * blueLabelTextButtonContent.
     */
    public ButtonContentLambda(int labelRes, int kind) {
        this.kind = kind;
        this.labelRes = labelRes;
    }

    /**
     * Casts p1 to g1.l and p2 to Integer before the call, so arguments of other types throw
     * ClassCastException here rather than inside the target. The target's return value is handed
     * back unchanged.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case returns, so no case falls through to the next, and exactly one target runs
        // per invoke.
        switch (kind) {
            // Kinds 0 to 3 go to WhiteLabelButtonKt and kinds 4 to 9 go to WhiteLabelTextButtonKt,
            // both in this package.
            case 0:
                return WhiteLabelButtonKt.whiteLabelBoldButtonContent$lambda$31(labelRes, (g1.l) p1, (Integer) p2);
            case 1:
                return WhiteLabelButtonKt.redLabelBoldButtonContent$lambda$22(labelRes, (g1.l) p1, (Integer) p2);
            case 2:
                return WhiteLabelButtonKt.blueLabelButtonContent$lambda$11(labelRes, (g1.l) p1, (Integer) p2);
            case 3:
                return WhiteLabelButtonKt.blueLabelBoldButtonContent$lambda$15(labelRes, (g1.l) p1, (Integer) p2);
            case 4:
                return WhiteLabelTextButtonKt.blueLabelTextButtonContent$lambda$11(labelRes, (g1.l) p1, (Integer) p2);
            case 5:
                return WhiteLabelTextButtonKt.redLabelTextButtonContent$lambda$24(labelRes, (g1.l) p1, (Integer) p2);
            case 6:
                return WhiteLabelTextButtonKt.transparentLabelButtonContent$lambda$26(labelRes, (g1.l) p1, (Integer) p2);
            case 7:
                return WhiteLabelTextButtonKt.blueLabelSmallTextButtonContent$lambda$19(labelRes, (g1.l) p1, (Integer) p2);
            case 8:
                return WhiteLabelTextButtonKt.blueLabelLargeTextButtonContent$lambda$15(labelRes, (g1.l) p1, (Integer) p2);
            case 9:
                return WhiteLabelTextButtonKt.blueLabelLargeBoldTextButtonContent$lambda$13(labelRes, (g1.l) p1, (Integer) p2);
            // From kind 10 on, the targets live in the create-account, add-product, link-product
            // and engagement component packages imported above.
            case 10:
                return CreateAccountScreenKt.nextButtonContent$lambda$35(labelRes, (g1.l) p1, (Integer) p2);
            case 11:
                return CreateAccountScreenKt.backButtonContent$lambda$34(labelRes, (g1.l) p1, (Integer) p2);
            case 12:
                return AddProductScreenKt.backButtonContent$lambda$20(labelRes, (g1.l) p1, (Integer) p2);
            case 13:
                return AddProductSheetScreenKt.infoButtonContent$lambda$33(labelRes, (g1.l) p1, (Integer) p2);
            case 14:
                return LinkProductScreenKt.nextButtonContent$lambda$31(labelRes, (g1.l) p1, (Integer) p2);
            case 15:
                return LinkProductSheetScreenKt.backButtonContent$lambda$14(labelRes, (g1.l) p1, (Integer) p2);
            case 16:
                return AddOnsKt.AddOnsButtonContent$lambda$15(labelRes, (g1.l) p1, (Integer) p2);
            case 17:
                return AmountContentKt.AmountTitleContentLite$lambda$14(labelRes, (g1.l) p1, (Integer) p2);
            case 18:
                return BannerKt.BannerTextContentLite$lambda$20(labelRes, (g1.l) p1, (Integer) p2);
            case 19:
                return BodyTextDoubleRowKt.BodyTextDoubleRowContent$lambda$19(labelRes, (g1.l) p1, (Integer) p2);
            case 20:
                return BodyTextRowKt.BodyTextRowContent$lambda$10(labelRes, (g1.l) p1, (Integer) p2);
            case 21:
                return BodyTotalTextDoubleRowKt.BodyTotalTextDoubleRowDefaultContent$lambda$9(labelRes, (g1.l) p1, (Integer) p2);
            case 22:
                return CollectionDiscountKt.CollectionDiscountDefaultContent$lambda$14(labelRes, (g1.l) p1, (Integer) p2);
            case 23:
                return ConnectedHardwareKt.ConnectedHardwareContainer$lambda$16(labelRes, (g1.l) p1, (Integer) p2);
            case 24:
                return CurrentDuoRowKt.CurrentDuoRowTrailingTextDoubleRow$lambda$17(labelRes, (g1.l) p1, (Integer) p2);
            case 25:
                return DataUsageKt.DataUsageContent$lambda$14(labelRes, (g1.l) p1, (Integer) p2);
            // DataUsageKt supplies two targets, DataUsageContent at kind 25 and
            // ModalRefillEmptyState at kind 26, so the same class can back two different kinds.
            case 26:
                return DataUsageKt.ModalRefillEmptyState$lambda$30(labelRes, (g1.l) p1, (Integer) p2);
            case 27:
                return DebugKt.DebugFooterContentLite$lambda$22(labelRes, (g1.l) p1, (Integer) p2);
            case 28:
                return HeaderTextRowKt.HeaderTextActionsRowContent$lambda$14(labelRes, (g1.l) p1, (Integer) p2);
            // Reached for kind 29 and also for any unlisted value, for example 35 or -1. A
            // mistyped kind therefore runs the IconInfoTextRow content instead of failing.
            default:
                return IconInfoTextRowKt.IconInfoTextRowActionContent$lambda$12(labelRes, (g1.l) p1, (Integer) p2);
        }
    }
}
