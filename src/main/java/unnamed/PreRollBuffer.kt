package unnamed

/** The last [capacity] audio chunks heard before speech starts, so a turn's first words are sent too. */
class PreRollBuffer(private val capacity: Int) {
    private val chunks = ArrayDeque<ByteArray>()

    fun add(pcm: ByteArray) {
        if (chunks.size == capacity) {
            ByteArrays.wipe(chunks.removeFirst())
        }
        chunks.addLast(pcm.copyOf())
    }

    /** The held chunks, oldest first. */
    fun snapshot(): Array<Any?> = chunks.toTypedArray()

    fun clear() {
        chunks.forEach { ByteArrays.wipe(it) }
        chunks.clear()
    }
}
