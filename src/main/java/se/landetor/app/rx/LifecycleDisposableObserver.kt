/*
 * Implements e_2 with four overrides, each taking a p_2 owner, that throw NullPointerException as
 * soon as they are called, while f and g are empty.
 */
package se.landetor.app.rx

import androidx.lifecycle.e_2
import androidx.lifecycle.p_2

class LifecycleDisposableObserver : e_2 {
    override fun a(owner: p_2) {
        throw NullPointerException()
    }

    override fun b(owner: p_2) {
        throw NullPointerException()
    }

    override fun e(owner: p_2) {
        throw NullPointerException()
    }

    override fun f() {
    }

    override fun g() {
    }

    override fun h(owner: p_2) {
        throw NullPointerException()
    }
}
