// Stand-in for androidx.activity's OnBackPressedCallback: cancelled, pressed (released), progressed, started.
package unnamed;

public interface SourceHolder {
    void onCancel();

    void onRelease();

    void onCollect(CollectorWrapper event);

    void onSubscribe();
}
