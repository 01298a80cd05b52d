/*
 * Adapts a two-argument call with a Composer and an Integer into one of three forwarding calls.
 * The call is chosen by kind and uses the flag, bits and payload captured at construction.
 */
package theme;

import core.Unit;

import lambdas.BinaryFunction;

import runtime.ComposeStateFactory;
import runtime.Composer;

import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.components.password.DrawPasswordValidationFieldsKt;

public final class PasswordValidationLambda implements BinaryFunction {
    /**
     * Flags passed on to the target call; kinds 0 and 1 set the lowest bit first.
     */
    public final int bits;
    public final boolean flag;
    public final int kind;
    public final Object payload;

    public PasswordValidationLambda(int bits, boolean flag, int kind, Object payload) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object payload = this.payload;
        int bits = this.bits;
        boolean flag = this.flag;
        // Kinds 0 and 1 treat payload as a BinaryFunction and pass bits | 1 through
        // ComposeStateFactory.updateFlags, so bits 6 becomes 7. Any other kind, negative included,
        // treats payload as TextData.
        switch (kind) {
            case 0: {
                BinaryFunction binaryFunction = (BinaryFunction) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Kind 0 goes to forwardSecond and kind 1 to forwardFirst; both branches return
                // Unit afterwards.
                PasswordValidationForwarders.forwardSecond(flag, binaryFunction, composer, ComposeStateFactory.updateFlags(bits | 1));
                return Unit.instance;
            }
            case 1: {
                BinaryFunction binaryFunction = (BinaryFunction) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                PasswordValidationForwarders.forwardFirst(flag, binaryFunction, composer, ComposeStateFactory.updateFlags(bits | 1));
                return Unit.instance;
            }
            default: {
                TextData textData = (TextData) payload;
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // Passes bits and the second argument's int value unchanged, and returns whatever
                // forwardDrawPasswordField returns instead of Unit.
                return DrawPasswordValidationFieldsKt.forwardDrawPasswordField(flag, textData, bits, composer, changed.intValue());
            }
        }
    }


}
