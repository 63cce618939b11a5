// Stand-in for Compose UI's ComposeView: a View hosting the composition of stand-in LayoutNodes on the main looper,
// providing the context, view, resources, configuration and result-registry locals.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ComposeView extends View {
    public final LayoutNode root = new LayoutNode();
    final Handler main = new Handler(Looper.getMainLooper());
    BroadcastFrameClock clock;
    CompletableJob job;
    Recomposer recomposer;
    Composition composition;
    ObserverHandle writes;
    boolean applyScheduled;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableLambdaImpl content) {
        if (composition == null) start();
        Context context = getContext();
        ProvidedValue[] locals = {
                LocalKeys.context.local.provides(context),
                LocalKeys.view.local.provides(this),
                LocalKeys.resources.local.provides(context.getResources()),
                LocalKeys.configuration.local.provides(context.getResources().getConfiguration()),
                RegistryLocals.owner.local.provides(context instanceof ActivityResultRegistryOwner ? context : null)};
        composition.setContent((Function2) (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, (Function2) content.lambda, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    private void start() {
        clock = new BroadcastFrameClock(() -> {
            main.post(() -> clock.sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        job = JobKt.Job(null);
        CoroutineContext context = Dispatchers.getMain().plus(clock).plus(job);
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, cont) -> recomposer.runRecomposeAndApplyChanges(cont));
        // As Android's GlobalSnapshotManager: a write to snapshot state schedules the apply notification on the main thread.
        writes = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyScheduled) {
                applyScheduled = true;
                main.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        composition = CompositionKt.Composition(new NodeApplier(root), recomposer);
    }

    public void dispose() {
        if (composition == null) return;
        composition.dispose();
        recomposer.cancel();
        job.cancel(null);
        writes.dispose();
        composition = null;
    }

    static final class NodeApplier extends AbstractApplier<LayoutNode> {
        NodeApplier(LayoutNode root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, LayoutNode instance) {
        }

        @Override
        public void insertBottomUp(int index, LayoutNode instance) {
            getCurrent().children.add(index, instance);
            instance.parent = getCurrent();
        }

        @Override
        public void remove(int index, int count) {
            remove(getCurrent().children, index, count);
        }

        @Override
        public void move(int from, int to, int count) {
            move(getCurrent().children, from, to, count);
        }

        @Override
        protected void onClear() {
            getRoot().children.clear();
        }
    }
}
