package engine.stream.nodes;

import kotlin.coroutines.Continuation;

public final class RepeatEmitter implements Emitter {
    @Override
    public Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
