package engine.stream.nodes

/** A [Node] whose collect runs [block] with the collector as its emitter (see [BlockFactory]). */
class BlockNode<T>(private val block: suspend (Emitter<T>) -> Unit) : Node<T> {
    override suspend fun collect(collector: Emitter<T>) {
        block(collector)
    }
}
