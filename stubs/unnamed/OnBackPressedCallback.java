// Stand-in for androidx.activity's OnBackPressedCallback: cancelled, pressed, progressed, started.
package unnamed;

public interface OnBackPressedCallback {
    void handleOnBackCancelled();

    void handleOnBackPressed();

    void handleOnBackProgressed(BackEventCompat event);

    void handleOnBackStarted();
}
