/*
 * Flow holding upstream flows and a three-argument Kotlin function in public fields; collect uses
 * neither and throws NullPointerException, which throw null raises.
 */
package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GroupNode implements Flow {
    public Flow[] flows;
    public Function3 transform;

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw null;
    }
}
