/*
 * Checks that Screen1 builds its piano screen and plays keys. assertPiano compares the window
 * flags, title, orientation and colours, and the column's logo, key row, label and CLEAR NOTES
 * button, against sizes computed from the display metrics. assertPlays taps C, E and G and reads
 * the label and the player. The tests cover a normal open, every key, clearing, a screen brought
 * back to the front, and companion mode. After each test, the static companion flag that
 * Start.open sets is reset.
 */
package valvadex.ai_tinkerspace_design.RHYTHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.youngandroid.runtime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {
    /**
     * Listed in the row's child order. High C has a space in its text, so taps spell it High_C,
     * which Start.tap turns back into a space.
     */
    private static final String[] KEYS = {"C", "D", "E", "F", "G", "A", "B", "High C"};

    @After
    public void leaveCompanionMode() {
        // The flag is static in the runtime and Start.open(true) sets it. Without this reset,
        // companion mode would leak into tests that run later.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    /** The screen's column: the logo, the row of keys, the label and CLEAR NOTES. */
    static LinearLayout column(Screen1 screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The column sits two levels below content, inside the root view that Scrollable puts
        // around the form's layout.
        return (LinearLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private static void assertPiano(Screen1 screen) {
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        assertEquals("PIANO", screen.getTitle());
        assertFalse(screen.getActionBar().isShowing());
        // Hiding the status bar shows up as FLAG_FULLSCREEN on the window.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals(0xFFE7E7E7, ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor());
        LinearLayout column = column(screen);
        // Only the horizontal bits are compared, because AlignHorizontal 3 sets CENTER_HORIZONTAL
        // and any vertical gravity bits are ignored.
        assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(4, column.getChildCount());
        ImageView logo = (ImageView) column.getChildAt(0);
        assertEquals(160, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
        // A percent height of n is passed as -1000 - n and resolved as n * screen / 100. For
        // example, 20% of an 800-pixel-high display gives 160 pixels; the same integer division is
        // used here.
        assertEquals(display.heightPixels * 20 / 100, logo.getLayoutParams().height);
        LinearLayout row = (LinearLayout) column.getChildAt(1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
        assertEquals(display.heightPixels * 50 / 100, row.getLayoutParams().height);
        // There are seven colours for the first seven keys. High C, at index 7, has no colour
        // check.
        int[] colours = {0xFFFF0000, 0xFFFFC800, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF};
        assertEquals(KEYS.length, row.getChildCount());
        for (int i = 0; i < KEYS.length; i++) {
            Button key = (Button) row.getChildAt(i);
            assertEquals(KEYS[i], key.getText().toString());
            // The first seven keys use 30-point text, and High C uses 20.
            assertEquals(i < colours.length ? 30f : 20f, key.getTextSize(), 0f);
            // Each key is 10% of the display's width and fills the row's height.
            assertEquals(display.widthPixels * 10 / 100, key.getLayoutParams().width);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, key.getLayoutParams().height);
            if (i < colours.length) {
                assertEquals(colours[i], ((ColorDrawable) key.getBackground()).getColor());
            }
        }
        assertEquals(30f, ((TextView) column.getChildAt(2)).getTextSize(), 0f);
        Button clear = (Button) column.getChildAt(3);
        assertEquals("CLEAR NOTES", clear.getText().toString());
        assertEquals(0xFFFDD403, ((ColorDrawable) clear.getBackground()).getColor());
    }

    private static void assertPlays(Screen1 screen) {
        for (String key : new String[] {"C", "E", "G"}) {
            Start.tap(screen, key);
        }
        assertEquals("CEG", screen.label_notes.Text());
        // The player's source is the key's text followed by Note.wav, so the last tap decides it.
        assertEquals("GNote.wav", screen.NotesPlayer.Source());
        // This is checked right after the taps, so the last note is still playing.
        assertTrue(screen.NotesPlayer.IsPlaying());
    }

    @Test
    public void theScreenOpensWithItsKeys() {
        assertPiano(Start.open(false));
    }

    @Test
    public void eachKeyPlaysItsNoteAndAppendsIt() {
        Screen1 screen = Start.open(false);
        assertPlays(screen);
        for (String key : new String[] {"D", "F", "A", "B", "High_C"}) {
            Start.tap(screen, key);
        }
        // The label joins each key's text with no separator, including High C's space.
        assertEquals("CEGDFABHigh C", screen.label_notes.Text());
        assertEquals("High CNote.wav", screen.NotesPlayer.Source());
        assertTrue(screen.NotesPlayer.IsPlaying());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aKeyPlaysOnItsOwnScreenWhenThatIsBackInFront() {
        // The first screen is built and then paused. Opening a second screen makes that one the
        // active form.
        ActivityController<Screen1> first = Robolectric.buildActivity(Screen1.class).setup().pause();
        Start.open(false);
        // Resuming the first screen makes it active again, so the tap below must play on its own
        // player and label.
        Screen1 screen = first.resume().get();
        Start.tap(screen, "C");
        assertEquals("C", screen.label_notes.Text());
        assertEquals("CNote.wav", screen.NotesPlayer.Source());
    }

    @Test
    public void clearNotesStartsANewSequence() {
        Screen1 screen = Start.open(false);
        Start.tap(screen, "C");
        Start.tap(screen, "D");
        Start.tap(screen, "clear_notes");
        assertEquals("", screen.label_notes.Text());
        // After clearing, the next key starts a new sequence instead of appending to C and D.
        Start.tap(screen, "E");
        assertEquals("E", screen.label_notes.Text());
    }

    @Test
    public void companionModeBringsUpTheSamePiano() {
        // Companion mode must produce the same layout and playback as a normal open. The @After
        // method clears the flag again.
        Screen1 screen = Start.open(true);
        assertPiano(screen);
        assertPlays(screen);
    }
}
