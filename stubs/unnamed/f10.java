// Stand-in for androidx.activity's hidden edge-to-edge view: re-applies the bar setup when the configuration changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class f10 extends View {
    public final e10 applier;

    public f10(e10 applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applier.run();
    }
}
