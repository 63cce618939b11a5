// Stand-in for kotlinx.coroutines.flow.FlowCollector (hands on to it).
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueFlowCollector extends FlowCollector<Object> {
}
