package com.dralenia.unpaq;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CatalogueServer;
import unnamed.ComposeView;

/**
 * The app in its host: Robolectric builds MainActivity (with the unpaq:// link given as -Dunpaq.link, if any), runs the
 * main looper and prints the screen. The catalogue setting points at the stand-in catalogue server.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        System.setProperty("unpaq.catalogue", CatalogueServer.start(new File("stubs/catalogue")) + "packs/catalogue.json");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("unpaq.link");
        if (link != null) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("----- screen -----");
        System.out.print(((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root.dump());
        System.out.println("------------------");
        CatalogueServer.stop();
    }
}
