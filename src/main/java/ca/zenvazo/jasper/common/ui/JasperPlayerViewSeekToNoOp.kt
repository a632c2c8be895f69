package ca.zenvazo.jasper.common.ui

/** No-op seek callback. */
internal object JasperPlayerViewSeekToNoOp : () -> Unit {
    /**
     * Stateless, so the single shared object instance serves every caller.
     */
    override fun invoke() {
        // Intentionally empty
    }
}
