/*
 * Packs dropped on the window: each dropped Uri is read and installed through the activity's repository, a toast
 * reports the outcome, and the screen reloads its packs.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;
import android.widget.Toast;

import com.dralenia.unpaq.MainActivity;

import kotlin.collections.CollectionsKt;

/**
 * Drops are handled inside onDrag itself, so each Uri is read and installed before the drop
 * callback returns.
 */
public final class DragListener implements View.OnDragListener {
    public final MainActivity activity;
    public final PackRepository repository;

    public DragListener(MainActivity activity, PackRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        // Every non-drop action, including the drag start, returns true so the view keeps
        // receiving the drag through to ACTION_DROP; returning false at the start would end
        // delivery to this view.
        if (event.getAction() != DragEvent.ACTION_DROP) return true;
        ClipData clip = event.getClipData();
        // With no clip data there is nothing to install, and false reports the drop as not
        // consumed.
        if (clip == null) return false;
        // This grants access to the dropped content Uris, which openInputStream inside
        // installFromUri needs when another app owns them.
        activity.requestDragAndDropPermissions(event);
        boolean any = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            // Items that carry only text have no Uri; they are skipped and do not count towards
            // any.
            if (uri == null) continue;
            InstallResult result = PackInstallsKt.installFromUri(activity, uri, repository);
            String message;
            if (result instanceof InstallSucceeded) {
                message = ((InstallSucceeded) result).pack.name + " " + ((InstallSucceeded) result).pack.version + " added to the library";
            } else if (result instanceof InstallFailed) {
                // Only the first reason is shown; an empty reasons list shows "unknown reason".
                Object reason = CollectionsKt.firstOrNull(((InstallFailed) result).reasons);
                message = "Not a valid pack: " + (reason == null ? "unknown reason" : reason);
            } else {
                // The remaining InstallResult subclass is ReadError, which is returned when the
                // bytes could not be read.
                message = "Could not read the file";
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            // A failed install also sets any, because the user still got a toast for that item.
            any = true;
        }
        // The tick is bumped once per drop, after the loop, so several dropped files cause a
        // single reload.
        if (any) FlagState.bump();
        return any;
    }
}
