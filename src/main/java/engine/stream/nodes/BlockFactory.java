package engine.stream.nodes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Turns a suspending block into a Flow, so a stream step can be written as a lambda instead of a
 * dedicated node class.
 */
public final class BlockFactory {
    /**
     * The block is the compiled form of a Kotlin suspend lambda with the collector as its argument:
     * the Continuation is its trailing parameter, and it returns Object so it can hand back the
     * suspension marker instead of Unit. The wildcards accept a block written for any collector of a
     * supertype of T.
     */
    public static final <T> Flow<T> build(final Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.flow(block);
    }
}
