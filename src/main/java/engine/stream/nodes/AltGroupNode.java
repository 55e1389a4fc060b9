/*
 * Flow holding upstream flows and a two-argument Kotlin function in public fields; collect uses
 * neither and throws NullPointerException, which throw null raises in Java.
 */
package engine.stream.nodes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AltGroupNode implements Flow {
    public Flow[] flows;
    public Function2 transform;

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw null;
    }
}
