// Stand-in for a suspend (CoroutineScope) -> Unit lambda type (LaunchedEffect and launch blocks).
package unnamed

import kotlinx.coroutines.CoroutineScope

interface SuspendBlock : suspend (CoroutineScope) -> Unit
