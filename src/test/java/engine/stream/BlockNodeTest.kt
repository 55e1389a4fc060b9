package engine.stream

import engine.stream.nodes.BlockFactory
import engine.stream.nodes.Emitter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation

class BlockNodeTest {

    @Test
    fun collectRunsTheBlockEachTime() = runBlocking {
        val block: suspend (Emitter<Int>) -> Unit = { emitter ->
            emitter.emit(1)
            yield()
            emitter.emit(2)
        }
        @Suppress("UNCHECKED_CAST")
        val node = BlockFactory.build(block as Function2<Emitter<Int>, Continuation<Unit>, Any?>)
        val got = mutableListOf<Int>()
        val collector = object : Emitter<Int> {
            override suspend fun emit(value: Int) {
                got += value
            }
        }
        node.collect(collector)
        node.collect(collector)
        assertEquals(listOf(1, 2, 1, 2), got)
    }
}
