package engine.stream.nodes;

import kotlin.coroutines.Continuation;

public final class EndNode implements Node {
    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
