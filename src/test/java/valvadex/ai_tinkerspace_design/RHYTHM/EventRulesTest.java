/*
 * Checks how Screen1 routes events and what happens when their handlers fail. Blocks built by
 * block() record their arguments in calls and can throw a chosen exception; pianoPlaying rebinds
 * the note procedure to such a block, so any key tap runs it. The tests then read calls, the
 * newest AlertDialog, label_notes, the screen's finishing state and RetValManager.sent. They cover
 * error alerts, permission failures, StopBlocksExecution, name-to-component binding, generic
 * handlers and sendError.
 */
package valvadex.ai_tinkerspace_design.RHYTHM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {
    /**
     * JUnit makes a new test object for each test, so this list starts empty every time. It
     * collects calls from every block made in the same test, in call order.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /** A block that records its arguments, then throws failure unless it is null. */
    private Procedure block(RuntimeException failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                // The args array itself is stored, so assertArrayEquals later compares exactly
                // what the caller passed.
                calls.add(args);
                if (failure != null) {
                    throw failure;
                }
                return null;
            }
        };
    }

    /** Opens the piano with p$procedure, which every key calls, bound to the given block. */
    private Screen1 pianoPlaying(Procedure play) throws Throwable {
        Screen1 screen = Start.open(false);
        // The binding is made after open, so it is the one in place when keys are tapped, and each
        // key's Click reaches the given block.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.PLAY_NOTE_PROCEDURE, play);
        return screen;
    }

    private static void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, Shadows.shadowOf(alert).getTitle());
        assertEquals(message, Shadows.shadowOf(alert).getMessage());
        // Each error alert checked here must offer End Application as its neutral button.
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() throws Throwable {
        // YailRuntimeError's second argument becomes the alert title, so this alert reads "Bad
        // Note" over "no such note".
        Screen1 screen = pianoPlaying(block(new YailRuntimeError("no such note", "Bad Note")));
        Start.tap(screen, "C");
        assertAlert("Bad Note", "no such note");
        // A plain Java exception has no error type, so its alert falls back to the title "Runtime
        // Error" with the exception's message.
        screen = pianoPlaying(block(new IllegalStateException("broken")));
        Start.tap(screen, "D");
        assertAlert("Runtime Error", "broken");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The click may post work to the main looper, so the looper is run before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedPermissionGoesToPermissionDeniedOrForTheFormToTheAlert() throws Throwable {
        Screen1 screen = pianoPlaying(block(new PermissionException("android.permission.RECORD_AUDIO")));
        // The handler is bound under the full event name Screen1$PermissionDenied. It only runs
        // because the next line also registers Screen1 for PermissionDenied.
        screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionDenied"), block(null));
        EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
        Start.tap(screen, "C");
        // Index 0 holds the note block's own call. Index 1 is the PermissionDenied handler, which
        // received the button, the event name as the function name, and the refused permission.
        assertArrayEquals(new Object[] {screen.button_c, "Click", "android.permission.RECORD_AUDIO"}, calls.get(1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), block(new PermissionException("android.permission.CAMERA")));
        // This time the failing handler belongs to the form's own event. The asserted result is
        // the error alert with the exception's message, not a PermissionDenied dispatch.
        screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[] {});
        assertAlert("Runtime Error", new PermissionException("android.permission.CAMERA").getMessage());
    }

    @Test
    public void stoppingTheBlocksIsHandledAndNoError() throws Throwable {
        Screen1 screen = pianoPlaying(block(new StopBlocksExecution()));
        // StopBlocksExecution still counts as handled: dispatchEvent returns true, the block ran
        // once, and no alert appears.
        assertTrue(screen.dispatchEvent(screen.button_c, "button_c", "Click", new Object[] {}));
        assertEquals(1, calls.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void onlyTheComponentBoundToTheNameRunsItsHandler() throws Throwable {
        Screen1 screen = Start.open(false);
        // Rebinding the name button_c to another object means the tapped button no longer matches
        // it. button_c$Click is skipped and the label stays empty.
        screen.addToFormEnvironment(Screen1.BUTTON_C, "another object");
        Start.tap(screen, "C");
        assertEquals("", screen.label_notes.Text());

        // An event for a name that nothing is bound to drops the name's delegation.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        Start.tap(screen, "D");
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost"), screen.button_d);
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), block(null));
        // The first tap of D already dropped the ghost delegation, so binding ghost now has no
        // effect. Both taps run only button_d's handler, the label reads DD, and the ghost block
        // is never called.
        Start.tap(screen, "D");
        assertEquals("DD", screen.label_notes.Text());
        assertEquals(0, calls.size());
    }

    @Test
    public void aGenericHandlerRunsForEveryComponentOfItsClass() throws Throwable {
        Screen1 screen = Start.open(false);
        screen.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), block(null));
        Start.tap(screen, "C");
        Start.tap(screen, "clear_notes");
        // The generic handler gets the component and a flag that is true only when no named
        // handler ran. Both buttons have named Click handlers, so the flag is FALSE both times.
        assertArrayEquals(new Object[] {screen.button_c, Boolean.FALSE}, calls.get(0));
        assertArrayEquals(new Object[] {screen.button_clear_notes, Boolean.FALSE}, calls.get(1));
        // The handler for clear_notes still ran after C's note was added, emptying the label.
        assertEquals("", screen.label_notes.Text());
    }

    @Test
    public void sendErrorHandsTheTextToTheCompanion() {
        Screen1 screen = Start.open(false);
        // The shared static list is cleared so only these two sends are compared.
        RetValManager.sent.clear();
        screen.sendError(new StringBuilder("Note missing"));
        screen.sendError(null);
        // The StringBuilder arrives as its text, and null is passed on as null rather than as a
        // string.
        assertEquals(Arrays.asList("Note missing", null), RetValManager.sent);
    }
}
