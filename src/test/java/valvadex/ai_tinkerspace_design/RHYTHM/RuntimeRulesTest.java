/*
 * Checks runtime rules that Screen1's blocks depend on. These are: how symbolAppend joins symbols,
 * how property values are coerced to the block's declared type, and how unbound names fail. Each
 * failing case is expected to throw WrongType or YailRuntimeError.
 */
package valvadex.ai_tinkerspace_design.RHYTHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.misc;
import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
    @Test
    public void symbolAppendJoinsSymbolsAndRefusesOthers() throws Throwable {
        SimpleSymbol joined = Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("any$"),
                misc.string$To$Symbol("Button"), misc.string$To$Symbol("$Click")});
        // assertSame holds because the joined name is returned as the interned symbol, the same
        // object string->symbol gives.
        assertSame(misc.string$To$Symbol("any$Button$Click"), joined);
        // A string among the parts fails inside symbol->string, so only symbols can be joined.
        WrongType wrong = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {Screen1.BUTTON_C, "$Click"}));
        assertTrue(wrong.getMessage().contains("symbol->string"));
    }

    @Test
    public void propertiesAreCoercedToTheirBlockType() throws Throwable {
        Screen1 screen = Start.open(false);
        // The integer 12 is turned into the text "12" before it reaches the label.
        runtime.setAndCoerceProperty$Ex(Screen1.LABEL_NOTES, Screen1.TEXT_PROPERTY, IntNum.make(12), Screen1.TEXT);
        assertEquals("12", screen.label_notes.Text());
        runtime.setAndCoerceProperty$Ex(Screen1.BUTTON_C, Screen1.FONT_SIZE, "18", Screen1.NUMBER);
        // The row is column child 1, and its child 0 is the C key, whose font size now reads 18.
        assertEquals(18f, ((TextView) ((ViewGroup) PianoTest.column(screen).getChildAt(1)).getChildAt(0)).getTextSize(), 0f);
        YailRuntimeError notANumber = assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(Screen1.BUTTON_C, Screen1.WIDTH, "wide", Screen1.NUMBER));
        assertTrue(notANumber.getMessage().contains("wide"));
        // "yes" is not taken as a boolean.
        assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.SCROLLABLE, "yes", Screen1.BOOLEAN));
    }

    @Test
    public void unboundNamesAreRuntimeErrors() throws Throwable {
        Screen1 screen = Start.open(false);
        Object play = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.PLAY_NOTE_PROCEDURE, null);
        // Applying the note procedure to a Package, not a note name, fails with an Unbound
        // Variable error naming $Note. The label is left empty.
        YailRuntimeError unbound = assertThrows(YailRuntimeError.class, () -> Scheme.applyToArgs.apply2(play, Package.getPackage("java.lang")));
        assertEquals("Unbound Variable", unbound.getErrorType());
        assertEquals("The variable $Note is not bound in the current context", unbound.getMessage());
        assertEquals("", screen.label_notes.Text());
        // For an unbound name, the given default is returned as the same object.
        assertSame(Boolean.FALSE, runtime.lookupGlobalVarInCurrentFormEnvironment(misc.string$To$Symbol("nothing"), Boolean.FALSE));
        // Setting a property on a component name that nothing is bound to is a runtime error.
        assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(misc.string$To$Symbol("button_x"), Screen1.TEXT_PROPERTY, "X", Screen1.TEXT));
    }
}
