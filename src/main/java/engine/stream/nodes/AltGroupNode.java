package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AltGroupNode implements Node {
    public Node[] nodes;
    public Function2 transform;

    @Override
    public Object collect(Emitter collector, Continuation continuation) {
        throw null;
    }
}
