/*
 * Draws content for a message state through vk.l0_2.d, then stores a b0.d_2 holding its original
 * arguments on the scope returned by t(), when that scope is not null.
 */
package app.compose.bridge;

public final class MessageContentHolder {
    public static final MessageContentHolder INSTANCE = new MessageContentHolder();

    public final void showContent(com.google.firebase.messaging.z_2 messageState, g1.l composer, int changed) {
        g1.q_2 composerImpl = (g1.q_2) composer;
        composerImpl.d0(1565826668);
        // 4 is chosen when f reports that messageState changed, else 2. With changed 0, a result
        // of 2 gives (2 & 3) == 2, so the draw is skipped and U() runs.
        int flags = (composerImpl.f(messageState) ? 4 : 2) | changed;
        if (composerImpl.R(flags & 1, (flags & 3) != 2)) {
            vk.l0_2.d((nk.a_2) messageState.m, (s3.p_2) messageState.o, o1.c_2.f(1163527043, new u_2(messageState, 1), composerImpl), composerImpl, 384);
        } else {
            composerImpl.U();
        }
        g1.t1_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new b0.d_2(changed, 4, this, messageState);
        }
    }
}
