/*
 * The splash's onDone (tag 21): takes the finished splash off the window.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Removes one splash view from the view group it was added to.
 */
public final class SplashDismisser implements Function0 {
    public final ViewGroup host;
    public final SplashView splash;
    public final byte kind;

    public SplashDismisser(ViewGroup host, SplashView splash, byte kind) {
        this.host = host;
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Runs from SplashView.finish once armed is false; removing the view uncovers the content
        // beneath it.
        host.removeView(splash);
        return kotlin.Unit.INSTANCE;
    }
}
