// Stand-in for the YAIL runtime module com.google.youngandroid.runtime (stubs/, only what Screen1
// calls): it finds components by name in the current form, coerces values to the types that the
// blocks give, and calls the components' property setters, getters and methods.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** Anything but FALSE while the companion applies each declaration at once. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form whose blocks run. */
    public static Object $Stthis$Mnform$St;
    /** The blocks' null value: Java's null. */
    public static Object $Stthe$Mnnull$Mnvalue$St;

    private static final SimpleSymbol NUMBER = misc.string$To$Symbol("number");
    private static final SimpleSymbol TEXT = misc.string$To$Symbol("text");
    private static final SimpleSymbol BOOLEAN = misc.string$To$Symbol("boolean");

    /** The module's body: the blocks that follow run in the active form. */
    @Override
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), property),
                coerce(value, type, property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(lookupComponent(component), property));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), method),
                coerceArgs(args, types, method));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return Scheme.apply.apply2(primitive, coerceArgs(args, types, name));
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    /** Creates the component in its container now, and runs its init thunk (FALSE: none). */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return null;
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        Environment components = environment("form$Mnenvironment");
        if (components.isBound((Symbol) name)) {
            return components.get((Symbol) name);
        }
        // The companion sets the screen's own properties before the form is bound under its name.
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return signalRuntimeError("There is no component named " + name, "Unbound Component");
    }

    private static LList coerceArgs(Object args, Object types, Object user) {
        Object[] values = ((LList) args).toArray();
        Object[] kinds = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i], user);
        }
        return LList.makeList(values, 0);
    }

    /** The value as a number, text or boolean, or a runtime error where it is none. */
    private static Object coerce(Object value, Object type, Object user) {
        if (type == TEXT && (value instanceof CharSequence || value instanceof Number)) {
            return value.toString();
        }
        if (type == NUMBER && value instanceof Number || type == BOOLEAN && value instanceof Boolean) {
            return value;
        }
        if (type == NUMBER && value instanceof CharSequence) {
            try {
                return Double.valueOf(value.toString());
            } catch (NumberFormatException notANumber) {
                // falls through to the error below
            }
        }
        return signalRuntimeError(user + " expects a " + type + ", not " + getDisplayRepresentation(value), "Bad Argument");
    }
}
