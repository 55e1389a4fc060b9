/*
 * Flow holding upstream flows and a four-argument Kotlin function in public fields; collect
 * touches neither and throws NullPointerException, which throw null raises.
 */
package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConditionalGroupNode implements Flow {
    public Flow[] flows;
    public Function4 transform;

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw null;
    }
}
