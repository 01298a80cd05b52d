/*
 * A three-argument composable callback that picks one of five bodies by variant. Variants 0 to 2
 * wrap a remembered ScreenContentBody in ScaffoldKt.Scaffold with the given PaddingScope. They
 * differ only in the remember key and the body variant (0, 3 or 4). Variant 3 renders label with
 * TextKt.Text, and any other value delegates to ProfileScreenKt.nameCardContent. Each composing
 * branch first derives a skip decision from the changed mask and calls skipToGroupEnd when
 * shouldCompute returns false.
 */
package app.compose.bridge;

import app.compose.lambda.ComposableLambdas;
import app.functions.BoxScope;
import app.functions.ContentContext;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.core.Unit;
import app.functions.TernaryFunction;
import se.lanvifen.target.presentation.more.profile.ProfileScreenKt;

public final class ScreenContentLambda2 implements TernaryFunction {
    /**
     * variant is not range-checked. Any value outside 0 to 3 reaches the default branch, which
     * requires p1 to be a BoxScope.
     */
    public final int variant;
    public final String label;

    public ScreenContentLambda2(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                PaddingScope padding = (PaddingScope) p1;
                Composer c = (Composer) p2;
                int i = (Integer) p3;
                // When neither bit 0x2 nor 0x4 is set, the padding's change state is still
                // unknown, so it is checked on the composer: changedInstance if bit 0x8 is set,
                // otherwise changed. A change sets 4 and no change sets 2, so i = 0 with an
                // unchanged padding becomes 2.
                if ((i & 0x6) == 0) {
                    boolean isChanged = ((i & 0x8) == 0) ? ((ComposerImpl) c).changed(padding) : ((ComposerImpl) c).changedInstance(padding);
                    i |= isChanged ? 4 : 2;
                }
                // 0x13 keeps bits 0x1, 0x2 and 0x10. hasSkipping is false only when exactly 0x2
                // and 0x10 are set: i = 0x12 gives false, while i = 0x14 masks to 0x10 and gives
                // true.
                boolean hasSkipping = 0x12 != (i & 0x13);
                int forceBit = i & 0x1;
                ComposerImpl composer = (ComposerImpl) c;
                if (composer.shouldCompute(forceBit, hasSkipping)) {
                    // In the last argument & binds before |, so only bits 0x2, 0x4 and 0x8 of i
                    // are forwarded with 0x30000000. For example, i = 0x14 forwards 0x30000004.
                    ScaffoldKt.Scaffold(
                        padding,
                        null,
                        0f,
                        null,
                        0L,
                        0L,
                        0f,
                        0f,
                        ComposableLambdas.remember(
                            1905952188,
                            new ScreenContentBody(this.label, 0),
                            composer
                        ),
                        composer,
                        0x30000000 | i & 0xE
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same change check and Scaffold call as variant 0, with remember key 435848468 and a
            // ScreenContentBody of variant 3.
            case 1: {
                PaddingScope padding = (PaddingScope) p1;
                Composer c = (Composer) p2;
                int i = (Integer) p3;
                if ((i & 0x6) == 0) {
                    boolean isChanged = ((i & 0x8) == 0) ? ((ComposerImpl) c).changed(padding) : ((ComposerImpl) c).changedInstance(padding);
                    i |= isChanged ? 4 : 2;
                }
                boolean hasSkipping = 0x12 != (i & 0x13);
                int forceBit = i & 0x1;
                ComposerImpl composer = (ComposerImpl) c;
                if (composer.shouldCompute(forceBit, hasSkipping)) {
                    ScaffoldKt.Scaffold(
                        padding,
                        null,
                        0f,
                        null,
                        0L,
                        0L,
                        0f,
                        0f,
                        ComposableLambdas.remember(
                            435848468,
                            new ScreenContentBody(this.label, 3),
                            composer
                        ),
                        composer,
                        0x30000000 | i & 0xE
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as variant 0, with remember key -132223210 and a ScreenContentBody of variant
            // 4.
            case 2: {
                PaddingScope padding = (PaddingScope) p1;
                Composer c = (Composer) p2;
                int i = (Integer) p3;
                if ((i & 0x6) == 0) {
                    boolean isChanged = ((i & 0x8) == 0) ? ((ComposerImpl) c).changed(padding) : ((ComposerImpl) c).changedInstance(padding);
                    i |= isChanged ? 4 : 2;
                }
                boolean hasSkipping = 0x12 != (i & 0x13);
                int forceBit = i & 0x1;
                ComposerImpl composer = (ComposerImpl) c;
                if (composer.shouldCompute(forceBit, hasSkipping)) {
                    ScaffoldKt.Scaffold(
                        padding,
                        null,
                        0f,
                        null,
                        0L,
                        0L,
                        0f,
                        0f,
                        ComposableLambdas.remember(
                            -132223210,
                            new ScreenContentBody(this.label, 4),
                            composer
                        ),
                        composer,
                        0x30000000 | i & 0xE
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ContentContext ctx = (ContentContext) p1;
                Composer c = (Composer) p2;
                int i = (Integer) p3;
                // This variant has no parameter to check for changes, so only bits 0x1 and 0x10
                // count. hasSkipping is false only when 0x10 is set and 0x1 is clear, for example
                // i = 0x10.
                boolean hasSkipping = 0x10 != (i & 0x11);
                // i is reused for the force bit: after this line only bit 0 remains.
                i &= 0x1;
                ComposerImpl composer = (ComposerImpl) c;
                if (composer.shouldCompute(i, hasSkipping)) {
                    // Only label is supplied; every other Text argument is null, zero or false,
                    // followed by the fixed trailing ints.
                    TextKt.Text(
                        this.label,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope b = (BoxScope) p1;
                Composer c = (Composer) p2;
                int i = (Integer) p3;
                // This branch returns whatever nameCardContent returns instead of Unit.INSTANCE,
                // and passes the mask on untouched.
                return ProfileScreenKt.nameCardContent(this.label, b, c, i);
            }
        }
    }
}
