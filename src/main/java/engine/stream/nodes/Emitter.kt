package engine.stream.nodes

/** Receives the values a [Node] produces. */
interface Emitter<in T> {
    suspend fun emit(value: T)
}
