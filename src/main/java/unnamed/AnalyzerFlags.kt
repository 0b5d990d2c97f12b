package unnamed

/**
 * Which realtime session takes the camera's turns, as the execution capabilities say: the primary
 * is Gemini live (native speech-to-speech), the secondary the MiniMax pipeline. With neither, the
 * live conversation streams.
 */
object AnalyzerFlags {
    @JvmStatic val primaryEnabled: Boolean get() = ExecutionConfig.nativeSpeech
    @JvmStatic val secondaryEnabled: Boolean get() = ExecutionConfig.minimaxPipeline
}
