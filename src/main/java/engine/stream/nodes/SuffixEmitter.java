/*
 * FlowCollector with no fields; emit disregards what it receives and throws NullPointerException,
 * as throw null does.
 */
package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuffixEmitter implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
