/*
 * Selects one of thirty static functions by a stored kind and passes it the two invoke arguments.
 * Kinds 0 to 4 continue the WhiteLabelTextButton series of ComposableSingletonLambda with lambda8
 * to lambda12, and kind 5 is a date-range callback. Kinds 6 to 29 call the numbered functions of
 * each screen and engagement component imported above. Because the argument types depend on kind,
 * a caller must know which kind it holds before invoking.
 */
package se.lanvifen.target.presentation.components;

import java.util.Date;

import se.lanvifen.target.presentation.create_account.ComposableSingletons$CreateAccountScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.ComposableSingletons$AddProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.ComposableSingletons$LinkProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$AmountContentKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BannerKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BodyTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BodyTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BodyTotalTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$DataUsageKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$HeaderTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$IconInfoTextRowKt;

// Two-argument lambdas merged into one class; kind selects the body that runs.
public final class ComposableSingletonPairLambda implements nk.n_2 {
    /**
     * Fixed at construction. Values outside 0 to 28 all run the default branch, IconInfoTextRow
     * lambda2.
     */
    public final int kind;

    public ComposableSingletonPairLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The argument casts differ by case: kind 5 expects two Date values, and every other kind
     * expects a g1.l and an Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Kinds 0 to 4 map to lambda number kind plus 8, so kind 2 runs WhiteLabelTextButton
            // lambda10.
            case 0:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda8((g1.l) p1, (Integer) p2);
            case 1:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda9((g1.l) p1, (Integer) p2);
            case 2:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda10((g1.l) p1, (Integer) p2);
            case 3:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda11((g1.l) p1, (Integer) p2);
            case 4:
                return ComposableSingletons$WhiteLabelTextButtonKt.lambda12((g1.l) p1, (Integer) p2);
            // This is the only case that does not take g1.l and Integer. It casts both arguments
            // to java.util.Date, so calling it with a g1.l throws ClassCastException, as does
            // passing Dates to any other kind. p1 is passed on as the first date and p2 as the
            // second, so swapping them swaps the range ends.
            case 5:
                return DateRangePickerDialogKt.onDateRangeSelected((Date) p1, (Date) p2);
            // CreateAccountScreen has four functions at kinds 6 to 9, with lambda number kind
            // minus 5.
            case 6:
                return ComposableSingletons$CreateAccountScreenKt.lambda1((g1.l) p1, (Integer) p2);
            case 7:
                return ComposableSingletons$CreateAccountScreenKt.lambda2((g1.l) p1, (Integer) p2);
            case 8:
                return ComposableSingletons$CreateAccountScreenKt.lambda3((g1.l) p1, (Integer) p2);
            case 9:
                return ComposableSingletons$CreateAccountScreenKt.lambda4((g1.l) p1, (Integer) p2);
            // From kind 10 on, each source class takes two consecutive kinds, lambda1 then
            // lambda2. For example, kind 16 runs Banner lambda1 and kind 17 runs Banner lambda2.
            case 10:
                return ComposableSingletons$AddProductScreenKt.lambda1((g1.l) p1, (Integer) p2);
            case 11:
                return ComposableSingletons$AddProductScreenKt.lambda2((g1.l) p1, (Integer) p2);
            case 12:
                return ComposableSingletons$LinkProductScreenKt.lambda1((g1.l) p1, (Integer) p2);
            case 13:
                return ComposableSingletons$LinkProductScreenKt.lambda2((g1.l) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$AmountContentKt.lambda1((g1.l) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$AmountContentKt.lambda2((g1.l) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$BannerKt.lambda1((g1.l) p1, (Integer) p2);
            case 17:
                return ComposableSingletons$BannerKt.lambda2((g1.l) p1, (Integer) p2);
            case 18:
                return ComposableSingletons$BodyTextDoubleRowKt.lambda1((g1.l) p1, (Integer) p2);
            case 19:
                return ComposableSingletons$BodyTextDoubleRowKt.lambda2((g1.l) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$BodyTextRowKt.lambda1((g1.l) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$BodyTextRowKt.lambda2((g1.l) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$BodyTotalTextDoubleRowKt.lambda1((g1.l) p1, (Integer) p2);
            case 23:
                return ComposableSingletons$BodyTotalTextDoubleRowKt.lambda2((g1.l) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$DataUsageKt.lambda1((g1.l) p1, (Integer) p2);
            case 25:
                return ComposableSingletons$DataUsageKt.lambda2((g1.l) p1, (Integer) p2);
            case 26:
                return ComposableSingletons$HeaderTextRowKt.lambda1((g1.l) p1, (Integer) p2);
            case 27:
                return ComposableSingletons$HeaderTextRowKt.lambda2((g1.l) p1, (Integer) p2);
            case 28:
                return ComposableSingletons$IconInfoTextRowKt.lambda1((g1.l) p1, (Integer) p2);
            // Reached for kind 29 and for any unlisted value, such as 31 or -1.
            default:
                return ComposableSingletons$IconInfoTextRowKt.lambda2((g1.l) p1, (Integer) p2);
        }
    }
}
