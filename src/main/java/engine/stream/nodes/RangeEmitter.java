/*
 * FlowCollector with no fields; emit ignores the value and throws NullPointerException, as Java's
 * throw null does.
 */
package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RangeEmitter implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
