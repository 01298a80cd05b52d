/*
 * Routes one three-argument call to one of many composable bodies, or to a measure step, chosen by
 * the integer fixed at construction. Each case casts the three untyped arguments to the types its
 * target expects. That is usually a receiver scope, the Composer and the boxed changed-flag bits,
 * which it forwards, returning whatever the target returns. Kind 0 measures a child and builds its
 * layout, kinds 1 and 2 only decide whether to skip their group, and the rest delegate to static
 * content functions of separate holder classes. Arguments that do not match the chosen kind
 * surface as a ClassCastException at the first cast.
 */
package app.compose.bridge;

import collections.EmptyMapHolder;
import core.Unit;
import functions.BinaryFunction;
import functions.ReflectInterfaceO;
import app.functions.BoxScope;
import app.functions.LayoutModifier;
import layout.StackScope;
import measure.MeasureReceiver;
import measure.MeasureTarget;
import measure.MeasuredItem;
import runtime.Composer;
import runtime.ComposerImpl;
import se.lanvifen.target.presentation.about.ComposableSingletons$AboutThemeUtilKt;
import se.lanvifen.target.presentation.base.ComposableSingletons$T2CardKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$BottomBarKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$LoadingBoxKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$SheetKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$TopBarKt;
import se.lanvifen.target.presentation.components.WhiteLabelButtonKt;
import se.lanvifen.target.presentation.customer.engagement.ComposableSingletons$BucketKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$AmountContentKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BodyTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BodyTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$BodyTotalTextDoubleRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$DataUsageKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$IconInfoTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$InfoTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$InternationalBalancesKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$LabelRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$ListDescriptionKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$ListHeaderKt;
import se.lanvifen.target.presentation.customer.engagement.components.ComposableSingletons$ListItemKt;
import ui.Modifier2;
import units.SizeConstraints;
import util.LayoutLambdas;

/**
 * One instance serves one kind for its whole life, since kind is final. Callers pick the behaviour
 * by the number passed to the constructor, so renumbering cases changes which body every existing
 * creation site runs.
 */
public final class ComposableSingletonsDispatcher implements ReflectInterfaceO {
    /**
     * Values 0 to 28 pick a specific case; any other value, negative included, falls to the
     * default branch.
     */
    public final int kind;

    public ComposableSingletonsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        // The switch reads kind on each call instead of holding a separate object per target, so
        // adding a target means adding a case and passing its kind value where the instance is
        // created.
        switch (this.kind) {
            // Measure step: the first argument is the receiver that builds layouts, the second the
            // child to measure, and the third the incoming constraints.
            case 0: {
                MeasureReceiver self = (MeasureReceiver) one;
                MeasureTarget invoke = (MeasureTarget) two;
                SizeConstraints cst = (SizeConstraints) three;
                // The child is measured against the constraint value unchanged, so it gets the
                // same bounds as this node, and this node then reports exactly the child's size.
                MeasuredItem measured = invoke.measure(cst.value);
                // Width and height come straight from the measured child. The shared empty map
                // means no alignment lines are reported, and PlacementAction with mode 0 receives
                // the measured child for the placement pass.
                return self.layout(
                        measured.width,
                        measured.height,
                        EmptyMapHolder.EMPTY_MAP,
                        new LayoutLambdas(17),
                        new PlacementAction(measured, 0)
                );
            }
            // A body with no content of its own: it only tells the composer whether the group may
            // be skipped. The first argument is not read.
            case 1: {
                Composer comp = (Composer) two;
                int bits = (Integer) three;
                // same is true unless bit 4 is set while bit 0 is clear. For bits 16, the and
                // gives 16, so same is false and mask is 0. For bits 17 it gives 17, so same is
                // true and mask is 1. For bits 0, same is true and mask is 0.
                boolean same = (bits & 17) != 16;
                int mask = bits & 1;
                ComposerImpl impl = (ComposerImpl) comp;
                // When the composer reports that the group need not run, skipToGroupEnd moves it
                // past this group's recorded content; Unit is returned either way.
                if (!impl.shouldExecute(mask, same)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to kind 1 but kept under its own kind value, so changing one case does not
            // change the other.
            case 2: {
                Composer comp = (Composer) two;
                int bits = (Integer) three;
                boolean same = (bits & 17) != 16;
                int mask = bits & 1;
                ComposerImpl impl = (ComposerImpl) comp;
                if (!impl.shouldExecute(mask, same)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on each case is a plain forward: the bits stay a boxed Integer, and the
            // target's return value becomes this call's result.
            case 3: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$BucketKt.content(scope, comp, bits);
            }
            case 4: {
                BinaryFunction fn = (BinaryFunction) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$AboutThemeUtilKt.content(fn, comp, bits);
            }
            case 5: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$T2CardKt.content(scope, comp, bits);
            }
            case 6: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$T2CardKt.alternateContent(scope, comp, bits);
            }
            case 7: {
                LayoutModifier lm = (LayoutModifier) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$BottomBarKt.content(lm, comp, bits);
            }
            case 8: {
                StackScope leaf = (StackScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$LoadingBoxKt.content(leaf, comp, bits);
            }
            case 9: {
                StackScope leaf = (StackScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$LoadingBoxKt.alternateContent(leaf, comp, bits);
            }
            case 10: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$SheetKt.content(scope, comp, bits);
            }
            case 11: {
                StackScope leaf = (StackScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$SheetKt.alternateContent(leaf, comp, bits);
            }
            case 12: {
                LayoutModifier lm = (LayoutModifier) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$TopBarKt.content(lm, comp, bits);
            }
            case 13: {
                LayoutModifier lm = (LayoutModifier) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$TopBarKt.alternateContent(lm, comp, bits);
            }
            case 14: {
                Modifier2 mod = (Modifier2) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return WhiteLabelButtonKt.content(mod, comp, bits);
            }
            case 15: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$AmountContentKt.content(scope, comp, bits);
            }
            case 16: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$BodyTextDoubleRowKt.content(scope, comp, bits);
            }
            case 17: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$BodyTextRowKt.content(scope, comp, bits);
            }
            case 18: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$BodyTotalTextDoubleRowKt.content(scope, comp, bits);
            }
            case 19: {
                // Kinds 19 and 20 expect a different receiver type from the box scopes used
                // elsewhere, so passing a box scope to these kinds fails on this cast.
                androidx.compose.foundation.lazy.a_2 column = (androidx.compose.foundation.lazy.a_2) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$DataUsageKt.content(column, comp, bits);
            }
            case 20: {
                androidx.compose.foundation.lazy.a_2 column = (androidx.compose.foundation.lazy.a_2) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$DataUsageKt.alternateContent(column, comp, bits);
            }
            case 21: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$IconInfoTextRowKt.content(scope, comp, bits);
            }
            case 22: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$InfoTextRowKt.content(scope, comp, bits);
            }
            case 23: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$InternationalBalancesKt.content(scope, comp, bits);
            }
            case 24: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$LabelRowKt.content(scope, comp, bits);
            }
            case 25: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$ListDescriptionKt.content(scope, comp, bits);
            }
            case 26: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$ListHeaderKt.content(scope, comp, bits);
            }
            case 27: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$ListHeaderKt.alternateContent(scope, comp, bits);
            }
            case 28: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$ListItemKt.content(scope, comp, bits);
            }
            // Catches kind 29 and every value not listed above, so an out-of-range kind still
            // casts its arguments as a box scope and calls the alternate list-item content instead
            // of failing in the switch.
            default: {
                BoxScope scope = (BoxScope) one;
                Composer comp = (Composer) two;
                Integer bits = (Integer) three;
                return ComposableSingletons$ListItemKt.alternateContent(scope, comp, bits);
            }
        }
    }
}
