/*
 * Checks the static helpers in ComposeHelpers under Robolectric: arithmetic on numbers and packed
 * colours, clipped text slices around a selection, view-tree and span lookups, and helpers that
 * only work inside a composition. The plain cases call a helper with hand-built inputs and compare
 * the results. The composition cases hand a ComposableLambdaImpl to a ComposeView, copy what the
 * helpers return into an array or read the emitted LayoutNode, and dispose the host afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.dralenia.unpaq.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeHelpersTest {
    @Test
    public void numbers() {
        long[] values = {10, 20, 30};
        // A miss encodes the insertion point i as -(i + 1): 25 would go at index 2 and gives -3,
        // 35 past the end gives -4, and an empty array gives -1.
        assertEquals(1, ComposeHelpers.binarySearch(values, 20));
        assertEquals(-3, ComposeHelpers.binarySearch(values, 25));
        assertEquals(-4, ComposeHelpers.binarySearch(values, 35));
        assertEquals(-1, ComposeHelpers.binarySearch(new long[0], 7));
        assertEquals(5.0, ComposeHelpers.unsignedToDouble(5), 0);
        // -1 read as unsigned is 2^64 - 1, which the nearest double rounds to
        // 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, ComposeHelpers.unsignedToDouble(-1), 0);
        long red = 0xCCFF0000L << 32;
        // Only the top byte changes: 0xCC (204) times 0.5 is 0x66 (102), while a NaN or 1 factor
        // leaves the colour as it was.
        assertEquals(0x66FF0000L << 32, ComposeHelpers.scaleAlpha(red, 0.5F));
        assertEquals(red, ComposeHelpers.scaleAlpha(red, Float.NaN));
        assertEquals(red, ComposeHelpers.scaleAlpha(red, 1F));
    }

    @Test
    public void selectionSlicesAreClippedAndSurviveOverflow() {
        AnnotatedText hello = new AnnotatedText("hello world!");
        // The long carries two offsets in its high and low 32 bits, so this is a caret at 5, while
        // the plain 5 below spans 0 to 5.
        TextSelection caret = new TextSelection(hello, 5L << 32 | 5);
        assertEquals("hello", ComposeHelpers.getSelectedText(new TextSelection(hello, 5)).text);
        // Counts past the end are clipped: 10 or Integer.MAX_VALUE after offset 5 both stop at the
        // end of the 12-char text without overflowing.
        assertEquals(" wor", ComposeHelpers.getTextAfter(caret, 4).text);
        assertEquals(" world!", ComposeHelpers.getTextAfter(caret, 10).text);
        assertEquals(" world!", ComposeHelpers.getTextAfter(caret, Integer.MAX_VALUE).text);
        assertEquals("lo", ComposeHelpers.getTextBefore(caret, 2).text);
        // Before offset 3, a request for 5 chars is clipped to the start, and a negative count at
        // offset 0 gives an empty slice.
        assertEquals("hel", ComposeHelpers.getTextBefore(new TextSelection(hello, 3L << 32 | 3), 5).text);
        assertEquals("", ComposeHelpers.getTextBefore(new TextSelection(hello, 0), Integer.MIN_VALUE).text);
    }

    @Test
    public void viewsAndSpans() {
        Context context = RuntimeEnvironment.getApplication();
        View child = new View(context), loose = new View(context);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(child);
        // A view with a parent answers with that parent; a view without one falls back to the
        // view_tree_disjoint_parent tag, which is returned only when it holds a parent.
        assertSame(parent, ComposeHelpers.getDisjointParent(child));
        assertNull(ComposeHelpers.getDisjointParent(loose));
        loose.setTag(R.id.view_tree_disjoint_parent, "not a parent");
        assertNull(ComposeHelpers.getDisjointParent(loose));
        loose.setTag(R.id.view_tree_disjoint_parent, parent);
        assertSame(parent, ComposeHelpers.getDisjointParent(loose));
        // Holders are kept per view: repeated lookups for one view give one instance, and
        // different views get different ones.
        assertSame(ComposeHelpers.insetsHolderFor(child), ComposeHelpers.insetsHolderFor(child));
        assertNotSame(ComposeHelpers.insetsHolderFor(child), ComposeHelpers.insetsHolderFor(loose));

        SpannableString spanned = new SpannableString("abc");
        assertFalse(ComposeHelpers.hasSpanTransition(spanned, StyleSpan.class));
        spanned.setSpan(new StyleSpan(0), 0, 3, 0);
        // A span of the requested class over the text counts as a transition; a span of another
        // class does not.
        assertTrue(ComposeHelpers.hasSpanTransition(spanned, StyleSpan.class));
        assertFalse(ComposeHelpers.hasSpanTransition(spanned, URLSpan.class));
    }

    @Test
    public void composedViewCompatCountsItsUserUntilDisposedAndStringsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        ComposeView host = new ComposeView(context);
        Object[] got = new Object[2];
        host.setContent(new ComposableLambdaImpl(1, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            ComposeRuntime c = ComposeRuntime.of(composer);
            got[0] = ComposeHelpers.rememberInsetsHolder(c);
            got[1] = ComposeHelpers.stringResource(R.string.packs_label, c);
            return Unit.INSTANCE;
        }));
        WindowInsetsHolder compat = ComposeHelpers.insetsHolderFor(host);
        assertSame(compat, got[0]);
        // Remembering the holder inside the composition returns the host's own instance and raises
        // its user count to 1; disposing the host lowers it back to 0.
        assertEquals(1, compat.accessors);
        assertEquals(context.getString(R.string.packs_label), got[1]);
        host.dispose();
        assertEquals(0, compat.accessors);
    }

    @Test
    public void placeholderEmitsOneNodeWithTheModifierAroundItsContent() {
        ComposeView host = new ComposeView(RuntimeEnvironment.getApplication());
        Function0 tap = () -> Unit.INSTANCE;
        host.setContent(new ComposableLambdaImpl(1, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            ComposeHelpers.Placeholder(Modifiers.clickable(Sizes.modifier, false, null, tap, 15), new ComposableLambdaImpl(2, false,
                    (Function2<Object, Object, Object>) (inner, flags) -> {
                        TextCompose.text("inside", ComposeRuntime.of(inner));
                        return Unit.INSTANCE;
                    }), ComposeRuntime.of(composer), 0);
            return Unit.INSTANCE;
        }));
        // The clickable modifier's tap lambda is stored under click on the single emitted node,
        // and the node's label shows the inner text in brackets, the form Ui.click searches for.
        LayoutNode node = host.root.children.get(0);
        assertSame(tap, node.modifier.get("click"));
        assertSame(EmptyProvider.instance, node.measurePolicy);
        assertEquals("[inside]", node.label());
        host.dispose();
    }
}
