/*
 * Routes calls on Screen1's numbered ModuleMethod objects to Screen1's code. applyN switches on
 * the method's selector, casts the entries of the argument array, and calls either an instance
 * method on the Screen1 held in $main or a static Screen1 method. Boolean results are boxed and
 * void calls answer null, so every selector that has a case yields an Object to the Kawa caller.
 * Cases that call instance methods need $main set before they are applied; the static ones never
 * read it.
 */
package valvadex.ai_tinkerspace_design.RHYTHM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The bodies behind Screen1's ModuleMethods: each selector that Screen1's constructor gives runs
 * the Screen1 member of that name. Methods that return nothing answer null.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen that every instance-backed case calls through. If it is still null when one of
     * those selectors is applied, the call throws a NullPointerException; static cases such as 18
     * or 20 work regardless.
     */
    public Screen1 $main;

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Each case casts args by position, so a caller must pass exactly the count and types that
        // the case expects. A short array throws ArrayIndexOutOfBoundsException, and a wrong type
        // throws ClassCastException.
        switch (method.selector) {
            case 1:
                return this.$main.getSimpleName(args[0]);
            case 2:
                this.$main.onCreate((Bundle) args[0]);
                return null;
            case 3:
                this.$main.androidLogForm(args[0]);
                return null;
            case 4:
                this.$main.addToFormEnvironment((Symbol) args[0], args[1]);
                return null;
            case 5:
                // The two-argument lookup passes args[1] as the value to use when the symbol is
                // unbound. With only one argument the other overload is used, so the same selector
                // serves both arities.
                return args.length == 1 ? this.$main.lookupInFormEnvironment((Symbol) args[0])
                        : this.$main.lookupInFormEnvironment((Symbol) args[0], args[1]);
            case 7:
                // The primitive result is mapped to the shared Boolean constants so the caller can
                // compare it by identity, as the dispatcher does with Boolean.FALSE.
                return this.$main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
            case 8:
                this.$main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
                return null;
            case 9:
                this.$main.addToEvents(args[0], args[1]);
                return null;
            case 10:
                this.$main.addToComponents(args[0], args[1], args[2], args[3]);
                return null;
            case 11:
                this.$main.addToGlobalVars(args[0], args[1]);
                return null;
            case 12:
                this.$main.addToFormDoAfterCreation(args[0]);
                return null;
            case 13:
                this.$main.sendError(args[0]);
                return null;
            case 14:
                this.$main.processException(args[0]);
                return null;
            case 15:
                // A true result means a handler took the event. EventDispatcher ORs these results
                // over every registered name, then uses the total to decide the generic event's
                // flag.
                return this.$main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3])
                        ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Any object other than the Boolean.FALSE instance counts as true here, including
                // null or a new Boolean(false).
                this.$main.dispatchGenericEvent((Component) args[0], (String) args[1], args[2] != Boolean.FALSE, (Object[]) args[3]);
                return null;
            case 17:
                return this.$main.lookupHandler(args[0], args[1]);
            case 18:
                // A static call; $main is not read, so this works before any screen is attached.
                return Screen1.nullThunk();
            case 19:
                this.$main.$define();
                return null;
            // Cases 20 to 29, and every pair ending in Init and InitDeferred below, are static.
            // Only the Click cases and selectors 1 to 19 (except 18) go through $main.
            case 20:
                return Screen1.playNote(args[0]);
            case 21:
                return Screen1.playNoteAlt(args[0]);
            case 22:
                return Screen1.playNoteProcedure();
            case 23:
                return Screen1.initScreenProperties();
            case 24:
                return Screen1.imageLogoInit();
            case 25:
                return Screen1.imageLogoInitDeferred();
            case 26:
                return Screen1.arrangementInit();
            case 27:
                return Screen1.arrangementInitDeferred();
            case 28:
                return Screen1.buttonCInit();
            case 29:
                return Screen1.buttonCInitDeferred();
            case 30:
                // Each button contributes three consecutive selectors: Init, InitDeferred, then
                // Click. For example, C uses 28, 29 and 30, and D uses 31, 32 and 33.
                return this.$main.button_c$Click();
            case 31:
                return Screen1.buttonDInit();
            case 32:
                return Screen1.buttonDInitDeferred();
            case 33:
                return this.$main.button_d$Click();
            case 34:
                return Screen1.buttonEInit();
            case 35:
                return Screen1.buttonEInitDeferred();
            case 36:
                return this.$main.button_e$Click();
            case 37:
                return Screen1.buttonFInit();
            case 38:
                return Screen1.buttonFInitDeferred();
            case 39:
                return this.$main.button_f$Click();
            case 40:
                return Screen1.buttonGInit();
            case 41:
                return Screen1.buttonGInitDeferred();
            case 42:
                return this.$main.button_g$Click();
            case 43:
                return Screen1.buttonAInit();
            case 44:
                return Screen1.buttonAInitDeferred();
            case 45:
                return this.$main.button_a$Click();
            case 46:
                return Screen1.buttonBInit();
            case 47:
                return Screen1.buttonBInitDeferred();
            case 48:
                return this.$main.button_b$Click();
            case 49:
                return Screen1.buttonHighCInit();
            case 50:
                return Screen1.buttonHighCInitDeferred();
            case 51:
                return this.$main.button_high_c$Click();
            case 52:
                // The notes label has no Click, so its pair 52–53 is followed directly by
                // clear_notes at 54–56.
                return Screen1.labelNotesInit();
            case 53:
                return Screen1.labelNotesInitDeferred();
            case 54:
                return Screen1.clearNotesInit();
            case 55:
                return Screen1.clearNotesInitDeferred();
            case 56:
                return this.$main.button_clear_notes$Click();
            default:
                // Selector 6, and any number outside 1 to 56, ends here. The error names the
                // selector, so a ModuleMethod registered with an unmatched number fails loudly
                // instead of returning null.
                throw new IllegalArgumentException("Screen1 has no body for selector " + method.selector);
        }
    }
}
