package app.session

import zl.s_2

// Holds an already opened source; once close() has been called the source can no longer be read.
class CachedFileSource(
    var cachedSource: zl.l?,
    val path: nk.a_2,
    override val timeout: xa.a_2,
) : AppUpdateActionCallback() {
    // guarded by this
    var closed = false

    @Synchronized
    override fun close() {
        // closed is set before the source is released, so later reads fail even if that release
        // throws.
        closed = true
        cachedSource?.let { w8.e_2.a(it) }
    }

    @Synchronized
    override fun getSource(): zl.l {
        // Any read after close() throws IllegalStateException.
        check(!closed) { "closed" }
        return cachedSource ?: run {
            // there is no backing file, so a missing source fails here
            val source = zl.b_2.c(s_2.SYSTEM.source(null!!))
            cachedSource = source
            source
        }
    }
}
