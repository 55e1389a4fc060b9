package engine.stream

import engine.stream.nodes.BlockFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation

class BlockFactoryTest {

    @Test
    fun collectRunsTheBlockEachTime() = runBlocking {
        val block: suspend (FlowCollector<Int>) -> Unit = { collector ->
            collector.emit(1)
            yield()
            collector.emit(2)
        }
        @Suppress("UNCHECKED_CAST")
        val flow = BlockFactory.build(block as Function2<FlowCollector<Int>, Continuation<Unit>, Any?>)
        val got = mutableListOf<Int>()
        val collector = object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                got += value
            }
        }
        flow.collect(collector)
        flow.collect(collector)
        assertEquals(listOf(1, 2, 1, 2), got)
    }
}
