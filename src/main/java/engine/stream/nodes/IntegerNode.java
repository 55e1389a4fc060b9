package engine.stream.nodes;

import kotlin.coroutines.Continuation;

public final class IntegerNode implements Node<Long> {
    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
