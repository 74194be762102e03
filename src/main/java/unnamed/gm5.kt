package unnamed

internal abstract class gm5<J : zl5>(
    @JvmField val job: J
) : ck5(), fl5, ul5 {
    override fun a(): Boolean = true

    override fun c(): mm5? = null

    // Removes this node from its job.
    override fun k() {
        (job as JobSupport).p0(this)
    }
}
