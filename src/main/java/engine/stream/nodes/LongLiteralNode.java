package engine.stream.nodes;

import kotlin.coroutines.Continuation;

public final class LongLiteralNode implements Node<Long> {
    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
