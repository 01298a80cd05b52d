/*
 * Sends a two-argument invocation to one of thirty functions whose only stored input is the
 * changed value. The variant number picks the function: 0–5 go to SheetKt, 6–9 to SmallButtonKt,
 * 10–14 to T2DialogKt, 15–20 to TextInputFieldKt, 21 to TitleHeaderKt, 22–23 to TopBarKt, and
 * 24–28 plus every other value to WhiteLabelButtonKt. In every branch the first call argument is
 * cast to g1.l and the second is unboxed from Integer, so a null or non-Integer second argument
 * fails before any target runs.
 */
package se.lanvifen.target.presentation.components;

public final class ComponentContentLambda implements nk.n_2 {
    /**
     * Fixed at construction; it alone decides which of the thirty targets invoke calls.
     */
    public final int variant;
    /**
     * Passed on unchanged as the first argument of whichever target is chosen.
     */
    public final int changed;

    /**
     * changed comes first and variant second, so new ComponentContentLambda(0, 16) stores changed
     * 0 and later calls TextInputFieldKt.inputFieldPreview.
     */
    public ComponentContentLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This switch is the only place that maps numbers to functions; renumbering a case changes
        // what every caller built with that number gets.
        switch (this.variant) {
            case 0:
                // Variants 0 through 5 all go to SheetKt with the same argument shape.
                return SheetKt.dragHandleEntry(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 1:
                return SheetKt.previewRegisterPrepaidSheet(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 2:
                return SheetKt.previewErrorSheet(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 3:
                return SheetKt.previewSignBankIdSheet(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 4:
                return SheetKt.previewSuccessSheet(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 5:
                return SheetKt.previewBankIdVerifyingSheet(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 6:
                // Variants 6 to 9 reach SmallButtonKt, in the order disabled primary, disabled
                // secondary, primary, secondary.
                return SmallButtonKt.invokeSmallPrimaryDisabledButtonPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 7:
                return SmallButtonKt.invokeSmallSecondaryDisabledButtonPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 8:
                return SmallButtonKt.invokeSmallPrimaryButtonPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 9:
                return SmallButtonKt.invokeSmallSecondaryButtonPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 10:
                // Variants 10 to 14 reach T2DialogKt.
                return T2DialogKt.renderLogoutDialogPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 11:
                return T2DialogKt.renderOpenUrlDialogPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 12:
                return T2DialogKt.renderSessionLostDialogPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 13:
                return T2DialogKt.renderFirebaseMessageDialogPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 14:
                return T2DialogKt.renderOpenBankIdDialogPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 15:
                // Variants 15 to 20 reach TextInputFieldKt.
                return TextInputFieldKt.disabledFieldPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 16:
                return TextInputFieldKt.inputFieldPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 17:
                return TextInputFieldKt.invokeWithErrorPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 18:
                return TextInputFieldKt.enabledPasswordErrorPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 19:
                return TextInputFieldKt.disabledPasswordErrorPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 20:
                return TextInputFieldKt.passwordFieldPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 21:
                return TitleHeaderKt.titleHeaderPreviewRecompose(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 22:
                return TopBarKt.previewTopBarDetailPage(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 23:
                return TopBarKt.previewTopBarHome(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 24:
                return WhiteLabelButtonKt.invokeDisabledTertiaryPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 25:
                return WhiteLabelButtonKt.invokeShortPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 26:
                return WhiteLabelButtonKt.invokeDefaultPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 27:
                return WhiteLabelButtonKt.invokePrimaryPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            case 28:
                return WhiteLabelButtonKt.invokeSecondaryPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
            // Variant 29 ends here, and so does any out-of-range value such as 30 or -1; a
            // mistyped variant calls invokeDisabledSecondaryPreview instead of failing.
            default:
                return WhiteLabelButtonKt.invokeDisabledSecondaryPreview(this.changed, (g1.l) obj, ((Integer) obj2).intValue());
        }
    }
}
