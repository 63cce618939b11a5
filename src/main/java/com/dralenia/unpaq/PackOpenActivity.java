/*
 * Turns one incoming intent into a library install and then hands over to MainActivity. onCreate
 * calls importPackFromIntent, which takes a Uri from SEND or VIEW, reads the whole stream into
 * memory under a 16 MiB cap and passes the bytes to PackRepository.installPack. The returned
 * InstallResult, or null when no Uri was found, picks the toast text. The activity ends by calling
 * finish after trying to start MainActivity, whatever the outcome.
 */
package com.dralenia.unpaq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import unnamed.FlagState;
import unnamed.InstallFailed;
import unnamed.InstallResult;
import unnamed.InstallSucceeded;
import unnamed.PackRepository;
import unnamed.ReadError;

/**
 * Receives a pack sent or opened from another app, installs it into the
 * library, reports the outcome in a toast and then opens MainActivity.
 */
public final class PackOpenActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String msg;
        try {
            // Exceptions that escape the import, such as ones from installPack, become a message
            // naming the exception class instead of closing the activity.
            InstallResult result = this.importPackFromIntent(this.getIntent());
            if (result instanceof InstallSucceeded) {
                msg = ((InstallSucceeded) result).pack.name + " " + ((InstallSucceeded) result).pack.version + " added to the library";
                FlagState.bump();
            } else if (result instanceof InstallFailed) {
                // firstOrNull gives the detail entry to show, or null, which becomes unknown reason.
                String reason = CollectionsKt.firstOrNull(((InstallFailed) result).reasons);
                msg = "Not a valid pack: " + (reason == null ? "unknown reason" : reason);
            } else if (result instanceof ReadError) {
                msg = "Could not read the file";
            } else if (result == null) {
                msg = "No pack supplied";
            } else throw new NoWhenBranchMatchedException();
        } catch (Exception e) {
            Log.w("UnpaqOpen", "pack share failed", e);
            msg = "Pack import failed: " + e.getClass().getSimpleName();
        }

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

        // A failure to start MainActivity is ignored, so finish still runs.
        try {
            this.startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } catch (Throwable t) {
        }

        this.finish();
    }

    public final InstallResult importPackFromIntent(Intent intent) {
        byte[] bytes = null;
        if (intent == null) return null;
        String action = intent.getAction();
        Uri uri = null;
        if (action != null) {
            switch (action) {
                case Intent.ACTION_SEND: {
                    // SEND reads the stream extra and ignores anything that is not a Uri; actions
                    // other than SEND and VIEW leave uri null, which leads to the No pack supplied
                    // message.
                    Parcelable stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (stream instanceof Uri)
                        uri = (Uri) stream;
                    break;
                }
                case Intent.ACTION_VIEW:
                    uri = intent.getData();
                    break;
            }
        }

        if (uri == null) return null;

        try {
            InputStream input = getContentResolver().openInputStream(uri);
            if (input != null) {
                byte[] read = null;
                boolean tooLarge = false;
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] scratch = new byte[8192];

                    long total = 0L;

                    while (true) {
                        int count = input.read(scratch);
                        // read returns -1 at end of stream; a zero count also stops the loop and
                        // keeps what was read so far.
                        if (count <= 0) {
                            read = out.toByteArray();
                            break;
                        }

                        total += count;
                        // Packs over 16 MiB are refused.
                        if (total > 16777216L) {
                            tooLarge = true;
                            break;
                        }

                        out.write(scratch, 0, count);
                    }
                } catch (Throwable e) {
                    // On a read error, closeFinally is called with the stream and the error before
                    // rethrowing; the outer catch then leaves bytes null.
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
                if (!tooLarge) {
                    bytes = read;
                }
            }
        } catch (Throwable t) {
            bytes = null;
        }

        // Open failures, a null stream, oversize input and read errors all end here as one
        // ReadError.
        if (bytes == null) return new ReadError("unreadable stream");

        PackRepository repo = new PackRepository(
                Objects.requireNonNull(getApplicationContext()));

        return repo.installPack(bytes);
    }
}
