package com.dralenia.unpaq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.ActivityContent;
import unnamed.AppContent;
import unnamed.AppearanceOption;
import unnamed.Color;
import unnamed.ComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeHelpers;
import unnamed.ComposeView;
import unnamed.ComposerUtils;
import unnamed.DarkModeDetector;
import unnamed.DragListener;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeView;
import unnamed.MutableStateHolder;
import unnamed.PackRepository;
import unnamed.PaletteSpec;
import unnamed.Presets;
import unnamed.SplashDismisser;
import unnamed.SplashView;
import unnamed.SystemBarStyle;
import unnamed.ThemeSettings;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

public final class MainActivity extends ComponentActivity {
    /**
     * Starts false and is set true by the first onCreate without saved state; only that first call
     * sees it false, which is what turns the splash on.
     */
    public static boolean launched;
    /**
     * Latest pack id from the launching or newest intent, or null when the intent carries none;
     * only onCreate and onNewIntent write it.
     */
    public final MutableStateHolder requestedPackId = ComposerUtils.mutableStateOf(null);

    // Pack id carried as the last path segment of an unpaq:// link, or null.
    public static String getPackIdFromIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null && Intrinsics.areEqual(data.getScheme(), "unpaq")) {
            String lastPathSegment = data.getLastPathSegment();
            if (lastPathSegment != null && !StringsKt.isBlank(lastPathSegment)) {
                return lastPathSegment;
            }
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewGroup splashHost = null;
        boolean showSplash;
        // Restore appearance once per process, before the first frame.
        if (ThemeSettings.prefs == null) {
            SharedPreferences appearance = getApplicationContext().getSharedPreferences("appearance", Context.MODE_PRIVATE);
            ThemeSettings.prefs = appearance;
            String mode = "system";
            String storedMode = appearance.getString("mode", "system");
            if (storedMode != null) {
                boolean known = false;
                for (Object option : ThemeSettings.modes()) {
                    if (Intrinsics.areEqual(((AppearanceOption) option).key, storedMode)) {
                        known = true;
                        break;
                    }
                }
                // A stored key that ThemeSettings.modes() does not offer, for example a mode no
                // longer in the list, falls back to system and never reaches the state.
                if (known) {
                    mode = storedMode;
                }
            }
            ThemeSettings.modeState.setValue(mode);
            String preset = "orbit";
            String storedPreset = appearance.getString("preset", "orbit");
            if (storedPreset != null) {
                boolean known = false;
                for (Object option : Presets.all) {
                    if (Intrinsics.areEqual(((AppearanceOption) option).key, storedPreset)) {
                        known = true;
                        break;
                    }
                }
                // Same check against Presets.all, with orbit as the fallback.
                if (known) {
                    preset = storedPreset;
                }
            }
            ThemeSettings.presetState.setValue(preset);
            String density = "comfortable";
            String storedDensity = appearance.getString("density", "comfortable");
            // Density has no option list; only the two literal values are accepted, and anything
            // else becomes comfortable.
            if (storedDensity != null
                    && CollectionsKt.listOf(new String[]{"compact", "comfortable"}).contains(storedDensity)) {
                density = storedDensity;
            }
            ThemeSettings.density.setValue(density);
        }
        // Window background matches the resolved scheme.
        int background;
        // amoled uses a fixed colour; every other mode takes the preset's palette background, or
        // the fallback constant when the lookup returns null.
        if (Intrinsics.areEqual(ThemeSettings.themeMode(), "amoled")) {
            background = android.graphics.Color.BLACK;
        } else {
            PaletteSpec palette = ComposeHelpers.getPalette((String) ThemeSettings.presetState.getValue(), true);
            background = Color.toArgb(palette != null ? palette.background : -69229564231942144L);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(background));
        // Transparent status bar, scrimmed navigation bar.
        SystemBarStyle statusBarStyle = new SystemBarStyle(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT, new DarkModeDetector((byte) 5));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.defaultLightScrim, EdgeToEdge.defaultDarkScrim, new DarkModeDetector((byte) 5));
        View decorView = getWindow().getDecorView();
        // The impl is chosen once by SDK level and stored in EdgeToEdge.impl, so later activities reuse the
        // same instance; newer levels are tested first, so each device gets the highest matching
        // branch.
        EdgeToEdgeBase impl = EdgeToEdge.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = impl;
        }
        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Add the hidden, tagged edge-to-edge view to the decor unless one is already there.
        int index = 0;
        // Scans the decor children for a tag that is an EdgeToEdgeBase; finding one ends the loop without
        // adding anything, so this code adds at most one tagged view to a decor. Reaching the end
        // of the children adds the EdgeToEdgeView that carries the applier.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View tagView = new EdgeToEdgeView(applier, context);
                tagView.setTag(impl);
                tagView.setVisibility(View.GONE);
                tagView.setWillNotDraw(true);
                decorGroup.addView(tagView);
                break;
            }
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeBase) {
                break;
            }
            index++;
        }
        // The applier is invoked here directly, after the tag view is in place and before any
        // content is attached.
        applier.run();
        impl.adjustLayoutInDisplayCutoutMode(getWindow());
        PackRepository packRepository = new PackRepository(this);
        // The repository is shared with the drag listener, so packs dropped anywhere on the window
        // go through it.
        this.getWindow().getDecorView().setOnDragListener(new DragListener(this, packRepository));
        // Splash only on the first launch in this process.
        if (bundle != null) {
            showSplash = false;
        } else {
            boolean launchedBefore = launched;
            launched = true;
            showSplash = !launchedBefore;
        }
        Intent launchIntent = this.getIntent();
        String packId = launchIntent != null ? getPackIdFromIntent(launchIntent) : null;
        // Written before content is set up, so the value is already in place when AppContent is
        // attached.
        this.requestedPackId.setValue(packId);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1596013074, true, new AppContent(this, (byte) 0));
        // A ComposeView that is already the first child of the content frame is reused and only given new
        // content.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = existing instanceof ComposeView ? (ComposeView) existing : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView created = new ComposeView(this);
            created.setParentCompositionContext(null);
            created.setContent(content);
            View ownerDecor = getWindow().getDecorView();
            // Each owner tag is set only when the decor has none, so an owner that is already
            // registered is not replaced.
            if (ViewTreeLifecycleOwner.get(ownerDecor) == null) {
                ownerDecor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(ownerDecor) == null) {
                ownerDecor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(ownerDecor) == null) {
                ownerDecor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(created, ActivityContent.defaultLayoutParams);
        }
        // The splash is added to the decor after the content, so as the later child it draws on
        // top and fills the window with match-parent params; onDone is set before armed and
        // invalidate start it.
        if (showSplash) {
            Window splashWindow = this.getWindow();
            View root = splashWindow != null ? splashWindow.getDecorView() : null;
            if (root instanceof ViewGroup) {
                splashHost = (ViewGroup) root;
            }
            if (splashHost != null) {
                SplashView splash = new SplashView(this);
                splashHost.addView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                splash.onDone = new SplashDismisser(splashHost, splash, (byte) 21);
                splash.armed = true;
                Log.i("BoltSplash", "armed");
                splash.invalidate();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.requestedPackId.setValue(getPackIdFromIntent(intent));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Request the display's highest supported refresh rate when it is above 60 Hz.
        try {
            Display display = getWindowManager().getDefaultDisplay();
            if (display != null) {
                float max = 0f;

                for (Display.Mode mode : display.getSupportedModes()) {
                    if (mode.getRefreshRate() > max)
                        max = mode.getRefreshRate();
                }

                if (max > 60f) {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.preferredRefreshRate = max;
                    getWindow().setAttributes(params);
                }
            }
        } catch (Throwable t) {
        }

    }
}
