package engine.stream.nodes

/** A cold stream step: each [collect] runs the step and hands its values to [collector]. */
interface Node<out T> {
    suspend fun collect(collector: Emitter<T>)
}
