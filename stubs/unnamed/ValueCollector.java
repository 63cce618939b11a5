// Stand-in for kotlin.sequences.SequenceScope (emit = yield), as a kotlinx FlowCollector.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
}
