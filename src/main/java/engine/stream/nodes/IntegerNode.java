/*
 * Flow typed to Long values with no state; collect emits nothing and throws NullPointerException,
 * as Java's throw null does.
 */
package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntegerNode implements Flow<Long> {
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw null;
    }
}
