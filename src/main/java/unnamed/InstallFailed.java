/*
 * The pack was refused; reasons lists the messages, the first one is shown.
 */
package unnamed;

import java.util.List;

public final class InstallFailed extends InstallResult {
    public final List<String> reasons;

    public InstallFailed(List reasons) {
        this.reasons = reasons;
    }
}
