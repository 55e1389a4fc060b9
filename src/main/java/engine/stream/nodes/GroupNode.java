package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class GroupNode implements Node {
    public Node[] nodes;
    public Function3 transform;

    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
