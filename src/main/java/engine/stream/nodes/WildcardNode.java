package engine.stream.nodes;

import kotlin.coroutines.Continuation;

public final class WildcardNode implements Node {
    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
