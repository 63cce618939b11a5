package com.dralenia.unpaq;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.FlagState;
import unnamed.LayoutNode;
import unnamed.ThemeSettings;

/** Runs the app as a user does: launch, find a node by what it shows, tap it or type into it, read the screen. */
final class Ui {
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh process state: appearance restored again, splash off, tour already seen unless the test wants it. */
    static void fresh(boolean tourSeen) {
        ThemeSettings.prefs = null;
        MainActivity.launched = true;
        FlagState.refreshTick.setValue(0L);
        context().getSharedPreferences("tour", 0).edit().putBoolean("seen", tourSeen).commit();
    }

    static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    /** Runs the main looper until it and the IO workers (installs, verification, the catalogue fetch) have gone quiet. */
    static void idle() {
        long deadline = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < deadline; ) {
            ShadowLooper.idleMainLooper();
            boolean busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                busy |= thread.getName().startsWith("DefaultDispatcher-worker") && thread.getState() == Thread.State.RUNNABLE;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static LayoutNode root(Activity activity) {
        return ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
    }

    static String screen(Activity activity) {
        return root(activity).dump();
    }

    /**
     * Idles until the screen shows text (or, with shown false, no longer does) or 20 s pass, then asserts it, printing
     * the screen when it fails: a test waits for the outcome it checks, however long the work behind it takes.
     */
    static void expect(Activity activity, String text, boolean shown) {
        long deadline = System.currentTimeMillis() + 20000;
        while (screen(activity).contains(text) != shown && System.currentTimeMillis() < deadline) idle();
        String screen = screen(activity);
        if (screen.contains(text) != shown) throw new AssertionError((shown ? "missing " : "unexpected ") + text + " in\n" + screen);
    }

    static void expect(Activity activity, String text) {
        expect(activity, text, true);
    }

    /** Lets the snackbar's current message time out, so the next one shows. */
    static void nextMessage() {
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        idle();
    }

    static LayoutNode find(LayoutNode node, String text) {
        String label = node.label();
        if (label != null && label.contains(text)) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    static void click(Activity activity, String text) {
        click(activity, text, 0);
    }

    /** Taps the button showing text; skip passes over that many earlier ones (the nav bar repeats the section chips). */
    static void click(Activity activity, String text, int skip) {
        LayoutNode node = find(root(activity), "[" + text);
        for (int i = 0; i < skip && node != null; i++) node = findAfter(root(activity), node, "[" + text, new boolean[1]);
        assertNotNull("no button " + text + " in\n" + screen(activity), node);
        ((Function0) node.modifier.get("click")).invoke();
        idle();
    }

    private static LayoutNode findAfter(LayoutNode node, LayoutNode previous, String text, boolean[] passed) {
        if (passed[0] && node.label() != null && node.label().contains(text)) return node;
        if (node == previous) passed[0] = true;
        for (LayoutNode child : node.children) {
            LayoutNode found = findAfter(child, previous, text, passed);
            if (found != null) return found;
        }
        return null;
    }

    static void type(Activity activity, String field, String text) {
        ((Function1) find(root(activity), "{" + field).modifier.get("valueChange")).invoke(text);
        idle();
    }

    /** Installs a suite app at a version in Robolectric's package manager. */
    static void installApp(String packageName, String version) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        org.robolectric.Shadows.shadowOf(context().getPackageManager()).installPackage(info);
    }

    /** Puts a bundled sample pack into the library, as an install leaves it. */
    static File installBundled(String id) throws Exception {
        File dir = new File(context().getFilesDir(), "packs");
        dir.mkdirs();
        File file = new File(dir, id + ".ubpack");
        try (InputStream in = context().getAssets().open("packs/" + id + ".ubpack")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
