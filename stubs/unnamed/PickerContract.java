// Stand-in for ActivityResultContracts.OpenDocument (tag 16): the system document picker, returning the picked Uri.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class PickerContract {
    public final byte kind;

    public PickerContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
