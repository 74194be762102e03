package unnamed

/**
 * Whether the app counts as bought: the view model's own check of the stored purchase record.
 */
object ClassicReceipt {
    /**
     * JvmStatic lets Java call it without going through INSTANCE.
     */
    @JvmStatic
    fun monster91Remod(viewModel: TtsViewModel): Boolean =
        viewModel.isFullVersionVerified(viewModel.status.value, viewModel.account.value, viewModel.purchases)
}
