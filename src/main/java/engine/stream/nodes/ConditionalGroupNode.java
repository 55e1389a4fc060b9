package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class ConditionalGroupNode implements Node {
    public Node[] nodes;
    public Function4 transform;

    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
