package unnamed

/**
 * What the selected model can do with images, as the execution capabilities (ExecutionConfig) say:
 * live vision (supports_live_video), or single images sent with a question (supports_vision).
 */
object ModelCapabilities {
    @JvmStatic val visionEnabled: Boolean get() = ExecutionConfig.supportsLiveVideo
    @JvmStatic val imageInputEnabled: Boolean get() = ExecutionConfig.supportsVision
}
