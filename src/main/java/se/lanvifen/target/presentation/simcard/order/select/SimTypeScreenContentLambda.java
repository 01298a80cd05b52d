/*
 * Defers a two-argument call to one of two preview functions in SelectSimTypeScreenKt, chosen by
 * kind, passing the stored compose and state ahead of the call arguments.
 */
package se.lanvifen.target.presentation.simcard.order.select;

import g1.l;
import g1.q2_2;

import nk.n_2;

public final class SimTypeScreenContentLambda implements n_2 {
  public final int kind;
  public final SelectSimTypeViewModelCompose compose;
  public final q2_2 state;

  public SimTypeScreenContentLambda(SelectSimTypeViewModelCompose compose, q2_2 state, int kind) {
    this.kind = kind;
    this.compose = compose;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    l composer = (l) p1;
    // The second argument must be a non-null Integer: null throws NullPointerException on
    // unboxing, and any other type throws ClassCastException.
    int flags = (Integer) p2;
    // kind 0 selects previewContent, and any other value selects previewSelectSimType.
    switch (kind) {
      case 0:
        return SelectSimTypeScreenKt.previewContent(compose, state, composer, flags);
      default:
        return SelectSimTypeScreenKt.previewSelectSimType(compose, state, composer, flags);
    }
  }
}
