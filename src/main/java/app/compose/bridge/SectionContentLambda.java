/*
 * A binary composable callback built by one of two constructors. Kind 0 replays SectionKt.Section
 * with a captured Modifier2, shape, item list and two long values. Kind 1 resolves heading and
 * body text styles, provides the heading style through TextKt.localTextStyle, and composes a
 * remembered SectionItemsLambda that carries the body style. The fields are typed Object because
 * their contents depend on kind.
 */
package app.compose.bridge;

import app.compose.graphics.Shape;
import app.compose.lambda.ComposableLambdaImpl;
import app.compose.lambda.ComposableLambdas;
import app.compose.runtime.ComposeStateFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.text.TextStyleToken;
import app.compose.tokens.Fonts;
import app.compose.ui.Modifier2;
import app.core.Unit;
import app.functions.BinaryFunction;
import java.util.List;

public final class SectionContentLambda implements BinaryFunction {
    public final int kind;
    public final Object state;
    public final Object modifier;
    public final Object items;
    public final long start;
    public final long end;

    public SectionContentLambda(
        Modifier2 state,
        long start,
        long end,
        Shape modifier,
        List items,
        int kind
    ) {
        this.kind = 0;
        this.state = state;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
        this.items = items;
    }

    public SectionContentLambda(
        BinaryFunction items,
        ComposableLambdaImpl modifier,
        BinaryFunction state,
        long start,
        long end
    ) {
        this.kind = 1;
        // The first BinaryFunction goes into state and the third into items. invoke reads them
        // back from the same fields, so SectionItemsLambda receives them in constructor order.
        this.state = items;
        this.modifier = modifier;
        this.items = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Modifier2 state = (Modifier2) this.state;
                Shape modifier = (Shape) this.modifier;
                List items = (List) this.items;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 0 never reads p2's value and always derives its flags from the constant 7.
                int mask = ComposeStateFactory.updateChangedFlags(7);
                SectionKt.Section(
                    state,
                    start,
                    end,
                    modifier,
                    items,
                    composer,
                    mask
                );
                return Unit.INSTANCE;
            }
            default: {
                BinaryFunction state = (BinaryFunction) this.state;
                ComposableLambdaImpl modifier = (ComposableLambdaImpl) this.modifier;
                BinaryFunction items = (BinaryFunction) this.items;
                Composer composer = (Composer) p1;
                int mask = (Integer) p2;
                // hasDynamic is false only when the low two bits are exactly 0b10. Mask 2 gives
                // false, while 0 or 3 give true. Afterwards only bit 0 is kept as the force flag.
                boolean hasDynamic = 2 != (mask & 3);
                mask &= 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompute(mask, hasDynamic)) {
                    // Both styles are resolved each time this branch composes. heading becomes the
                    // local text style around the content, and body is passed into the remembered
                    // lambda.
                    TextStyleToken helper = TypographyKt.textStyleFor(Fonts.heading, composerImpl);
                    TextStyleToken self = TypographyKt.textStyleFor(Fonts.body, composerImpl);
                    ComposeStateFactory.provide(
                        TextKt.localTextStyle.provides(helper),
                        ComposableLambdas.remember(
                            969655473,
                            new SectionItemsLambda(state, modifier, items, self, start, end),
                            composerImpl
                        ),
                        composerImpl,
                        56
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
