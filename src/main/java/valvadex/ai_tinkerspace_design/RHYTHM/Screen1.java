/*
 * Builds a one-screen piano with eight note buttons in a horizontal row and a button that clears
 * the notes. Each note button plays a sound file named after its note through one shared Player,
 * then appends the note name to a label. run walks the screen's definitions once. It applies each
 * setting, component and handler immediately when the runtime reports REPL mode; otherwise it
 * queues them in four per-form lists. $define then drains those lists in a fixed order: event
 * delegation, screen properties, component creation inside each container, global variables,
 * property initialisers and Initialize calls. Components, handlers and the form itself live in
 * form$Mnenvironment keyed by symbol, and each created component is also stored in the field of
 * the same name.
 */
package valvadex.ai_tinkerspace_design.RHYTHM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * Serves as both the Android form and the Runnable whose run fills the startup queues. The static
 * ModuleMethod fields and symbols are shared across instances, while the queues and environments
 * belong to each instance.
 */
public class Screen1 extends Form implements Runnable {

    /**
     * Holds the running instance. It is reset to null at the start of run(CallContext) and set
     * again by $define only after run returns, so it is null while the queues are being filled.
     */
    public static Screen1 Screen1;

    /**
     * Zero-argument handle that $define queues as the thunk for *the-null-value*. Like every
     * static ModuleMethod here, it is created in the constructor, so each new Screen1 instance
     * replaces it.
     */
    static ModuleMethod theNullValueThunk = null;
    /**
     * Handle bound directly as the p$procedure global in REPL mode. Outside that mode the global's
     * value instead comes from calling playNoteThunkMethod.
     */
    static ModuleMethod playNoteMethod = null;
    /**
     * Queued with addToGlobalVars under p$procedure in non-REPL mode. $define calls it with no
     * arguments and stores whatever it returns as the global's value.
     */
    static ModuleMethod playNoteThunkMethod = null;
    /**
     * The one-argument handle that playNoteProcedure hands out.
     */
    static ModuleMethod playNoteAltMethod = null;
    /**
     * Wrapped in a Promise and queued on form$Mndo$Mnafter$Mncreation in non-REPL mode. $define
     * forces it before any component has been created.
     */
    static ModuleMethod initScreenMethod = null;
    /**
     * Each component has a plain and a Deferred initialiser handle with identical bodies. The
     * plain one is passed to addComponentWithinRepl in REPL mode. The Deferred one goes into the
     * queued descriptor and is called by $define once all components and globals exist.
     */
    static ModuleMethod imageLogoInitMethod = null;
    static ModuleMethod imageLogoInitDeferredMethod = null;
    static ModuleMethod arrangementInitMethod = null;
    static ModuleMethod arrangementInitDeferredMethod = null;
    static ModuleMethod buttonCInitMethod = null;
    static ModuleMethod buttonCInitDeferredMethod = null;
    static ModuleMethod buttonDInitMethod = null;
    static ModuleMethod buttonDInitDeferredMethod = null;
    static ModuleMethod buttonEInitMethod = null;
    static ModuleMethod buttonEInitDeferredMethod = null;
    static ModuleMethod buttonFInitMethod = null;
    static ModuleMethod buttonFInitDeferredMethod = null;
    static ModuleMethod buttonGInitMethod = null;
    static ModuleMethod buttonGInitDeferredMethod = null;
    static ModuleMethod buttonAInitMethod = null;
    static ModuleMethod buttonAInitDeferredMethod = null;
    static ModuleMethod buttonBInitMethod = null;
    static ModuleMethod buttonBInitDeferredMethod = null;
    static ModuleMethod buttonHighCInitMethod = null;
    static ModuleMethod buttonHighCInitDeferredMethod = null;
    static ModuleMethod labelNotesInitMethod = null;
    static ModuleMethod labelNotesInitDeferredMethod = null;
    static ModuleMethod clearNotesInitMethod = null;
    static ModuleMethod clearNotesInitDeferredMethod = null;

    /**
     * These symbols name the form, the components, their properties and the procedures the runtime
     * looks up by name. The static block fills each of them exactly once.
     */
    static final SimpleSymbol FORM_NAME;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol PLAY_NOTE_PROCEDURE;
    static final SimpleSymbol NOTES_PLAYER;
    static final SimpleSymbol SOURCE;
    static final SimpleSymbol NOTE_VARIABLE;
    /**
     * Type list for the two-argument join that builds the Player source. It has one text entry per
     * joined value, so changing how many values are joined means changing this list too.
     */
    static final PairWithPosition JOIN_SOURCE_TYPES;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol START;
    static final SimpleSymbol LABEL_NOTES;
    static final SimpleSymbol TEXT_PROPERTY;
    /**
     * Three text entries, one for each value in the join that extends the notes label: old text,
     * empty separator and note.
     */
    static final PairWithPosition JOIN_NOTES_TYPES;
    static final PairWithPosition JOIN_SOURCE_TYPES_ALT;
    static final PairWithPosition JOIN_NOTES_TYPES_ALT;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol NUMBER;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final IntNum SCREEN_BACKGROUND_COLOR;
    static final SimpleSymbol PRIMARY_COLOR;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol THEME;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol TITLE_VISIBLE;
    /**
     * Each component's class name appears twice. The _REPL copy goes to addComponentWithinRepl,
     * and the other goes into the queued descriptor, where $define passes it to Invoke.make as the
     * class to construct.
     */
    static final FString IMAGE_TYPE_REPL;
    static final SimpleSymbol IMAGE_LOGO;
    static final SimpleSymbol HEIGHT;
    static final IntNum LOGO_HEIGHT;
    static final SimpleSymbol PICTURE;
    static final FString IMAGE_TYPE;
    static final FString ARRANGEMENT_TYPE_REPL;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final IntNum ARRANGEMENT_HEIGHT;
    static final SimpleSymbol WIDTH;
    static final IntNum FILL_PARENT;
    static final FString ARRANGEMENT_TYPE;
    static final FString BUTTON_C_TYPE_REPL;
    static final SimpleSymbol BUTTON_C;
    static final IntNum BUTTON_C_COLOR;
    static final SimpleSymbol FONT_SIZE;
    static final IntNum FONT_SIZE_VALUE;
    static final IntNum BUTTON_C_WIDTH;
    static final FString BUTTON_C_TYPE;
    static final SimpleSymbol BUTTON_C_CLICK;
    static final SimpleSymbol CLICK;
    static final FString BUTTON_D_TYPE_REPL;
    static final SimpleSymbol BUTTON_D;
    static final IntNum BUTTON_D_COLOR;
    static final IntNum BUTTON_D_WIDTH;
    static final FString BUTTON_D_TYPE;
    static final SimpleSymbol BUTTON_D_CLICK;
    static final FString BUTTON_E_TYPE_REPL;
    static final SimpleSymbol BUTTON_E;
    static final IntNum BUTTON_E_COLOR;
    static final IntNum BUTTON_E_WIDTH;
    static final FString BUTTON_E_TYPE;
    static final SimpleSymbol BUTTON_E_CLICK;
    static final FString BUTTON_F_TYPE_REPL;
    static final SimpleSymbol BUTTON_F;
    static final IntNum BUTTON_F_COLOR;
    static final IntNum BUTTON_F_WIDTH;
    static final FString BUTTON_F_TYPE;
    static final SimpleSymbol BUTTON_F_CLICK;
    static final FString BUTTON_G_TYPE_REPL;
    static final SimpleSymbol BUTTON_G;
    static final IntNum BUTTON_G_COLOR;
    static final IntNum BUTTON_G_WIDTH;
    static final FString BUTTON_G_TYPE;
    static final SimpleSymbol BUTTON_G_CLICK;
    static final FString BUTTON_A_TYPE_REPL;
    static final SimpleSymbol BUTTON_A;
    static final IntNum BUTTON_A_COLOR;
    static final IntNum BUTTON_A_WIDTH;
    static final FString BUTTON_A_TYPE;
    static final SimpleSymbol BUTTON_A_CLICK;
    static final FString BUTTON_B_TYPE_REPL;
    static final SimpleSymbol BUTTON_B;
    static final IntNum BUTTON_B_COLOR;
    static final IntNum BUTTON_B_WIDTH;
    static final FString BUTTON_B_TYPE;
    static final SimpleSymbol BUTTON_B_CLICK;
    static final FString BUTTON_HIGH_C_TYPE_REPL;
    static final SimpleSymbol BUTTON_HIGH_C;
    static final IntNum HIGH_C_FONT_SIZE;
    static final IntNum BUTTON_HIGH_C_WIDTH;
    static final FString BUTTON_HIGH_C_TYPE;
    static final SimpleSymbol BUTTON_HIGH_C_CLICK;
    static final FString LABEL_TYPE_REPL;
    static final FString LABEL_TYPE;
    static final FString CLEAR_BUTTON_TYPE_REPL;
    static final SimpleSymbol BUTTON_CLEAR_NOTES;
    static final IntNum BUTTON_CLEAR_NOTES_COLOR;
    static final FString CLEAR_BUTTON_TYPE;
    static final SimpleSymbol BUTTON_CLEAR_NOTES_CLICK;
    static final FString PLAYER_TYPE_REPL;
    static final FString PLAYER_TYPE;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol LOOKUP_HANDLER;

    /**
     * Set to FALSE by run(CallContext) and not read anywhere in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field starts as null in run and is filled by $define through a set-field
     * call, using the component symbol as the field name. Renaming a field therefore breaks that
     * assignment.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public Player NotesPlayer;
    public Button button_a;
    public Button button_b;
    public Button button_c;
    public Button button_clear_notes;
    public Button button_d;
    public Button button_e;
    public Button button_f;
    public Button button_g;
    public Button button_high_c;
    /**
     * Descriptors queued by addToComponents, newest first. Each is a list of container, type, name
     * and init thunk; $define reverses the list so containers are created before their children.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component symbol and event symbol, newest first. $define registers delegation for
     * each pair before any component exists.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued by addToFormDoAfterCreation. $define forces them in registration order
     * before it creates components.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, every created component and every Click handler. Both
     * dispatchEvent and the component creation loop in $define read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values, such as the note-playing procedure, once $define has computed
     * them.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Name and thunk pairs queued by addToGlobalVars, newest first. $define calls each thunk and
     * binds the result in global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Image image_logo;
    public Label label_notes;
    /**
     * Handles through which Scheme code reaches this instance's methods. The constructor creates
     * each one with its own index into the shared frame.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Click handler handles. run binds each one in the form environment under a symbol of the form
     * name$Click, which is what lookupHandler later retrieves.
     */
    public final ModuleMethod button_c$Click;
    public final ModuleMethod button_d$Click;
    public final ModuleMethod button_e$Click;
    public final ModuleMethod button_f$Click;
    public final ModuleMethod button_g$Click;
    public final ModuleMethod button_a$Click;
    public final ModuleMethod button_b$Click;
    public final ModuleMethod button_high_c$Click;
    public final ModuleMethod button_clear_notes$Click;

    static {
        // Interns each symbol through readResolve, so the field holds the shared instance for that
        // name rather than a private copy.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            PLAYER_TYPE = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Player");
            BUTTON_CLEAR_NOTES_CLICK = (SimpleSymbol) new SimpleSymbol("button_clear_notes$Click").readResolve();
            CLEAR_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // Colors are two-word IntNums so that the ARGB value is read as unsigned
            BUTTON_CLEAR_NOTES_COLOR = IntNum.make(new int[] {-142333, 0});
            BUTTON_CLEAR_NOTES = (SimpleSymbol) new SimpleSymbol("button_clear_notes").readResolve();
            CLEAR_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            BUTTON_HIGH_C_CLICK = (SimpleSymbol) new SimpleSymbol("button_high_c$Click").readResolve();
            BUTTON_HIGH_C_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // All note buttons share this width value. High C differs from the others in its
            // smaller font (20 against 30) and in having no background colour.
            BUTTON_HIGH_C_WIDTH = IntNum.make(-1010);
            HIGH_C_FONT_SIZE = IntNum.make(20);
            BUTTON_HIGH_C = (SimpleSymbol) new SimpleSymbol("button_high_c").readResolve();
            BUTTON_HIGH_C_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_B_CLICK = (SimpleSymbol) new SimpleSymbol("button_b$Click").readResolve();
            BUTTON_B_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_B_WIDTH = IntNum.make(-1010);
            BUTTON_B_COLOR = IntNum.make(new int[] {-65281, 0});
            BUTTON_B = (SimpleSymbol) new SimpleSymbol("button_b").readResolve();
            BUTTON_B_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_A_CLICK = (SimpleSymbol) new SimpleSymbol("button_a$Click").readResolve();
            BUTTON_A_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_A_WIDTH = IntNum.make(-1010);
            BUTTON_A_COLOR = IntNum.make(new int[] {-16776961, 0});
            BUTTON_A = (SimpleSymbol) new SimpleSymbol("button_a").readResolve();
            BUTTON_A_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_G_CLICK = (SimpleSymbol) new SimpleSymbol("button_g$Click").readResolve();
            BUTTON_G_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_G_WIDTH = IntNum.make(-1010);
            BUTTON_G_COLOR = IntNum.make(new int[] {-16711681, 0});
            BUTTON_G = (SimpleSymbol) new SimpleSymbol("button_g").readResolve();
            BUTTON_G_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_F_CLICK = (SimpleSymbol) new SimpleSymbol("button_f$Click").readResolve();
            BUTTON_F_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_F_WIDTH = IntNum.make(-1010);
            BUTTON_F_COLOR = IntNum.make(new int[] {-16711936, 0});
            BUTTON_F = (SimpleSymbol) new SimpleSymbol("button_f").readResolve();
            BUTTON_F_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_E_CLICK = (SimpleSymbol) new SimpleSymbol("button_e$Click").readResolve();
            BUTTON_E_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_E_WIDTH = IntNum.make(-1010);
            BUTTON_E_COLOR = IntNum.make(new int[] {-256, 0});
            BUTTON_E = (SimpleSymbol) new SimpleSymbol("button_e").readResolve();
            BUTTON_E_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_D_CLICK = (SimpleSymbol) new SimpleSymbol("button_d$Click").readResolve();
            BUTTON_D_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_D_WIDTH = IntNum.make(-1010);
            BUTTON_D_COLOR = IntNum.make(new int[] {-14336, 0});
            BUTTON_D = (SimpleSymbol) new SimpleSymbol("button_d").readResolve();
            BUTTON_D_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON_C_CLICK = (SimpleSymbol) new SimpleSymbol("button_c$Click").readResolve();
            BUTTON_C_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_C_WIDTH = IntNum.make(-1010);
            FONT_SIZE_VALUE = IntNum.make(30);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            BUTTON_C_COLOR = IntNum.make(new int[] {-65536, 0});
            BUTTON_C = (SimpleSymbol) new SimpleSymbol("button_c").readResolve();
            BUTTON_C_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            ARRANGEMENT_HEIGHT = IntNum.make(-1050);
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            LOGO_HEIGHT = IntNum.make(-1020);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            IMAGE_LOGO = (SimpleSymbol) new SimpleSymbol("image_logo").readResolve();
            IMAGE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-16738649, 0});
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            SCREEN_BACKGROUND_COLOR = IntNum.make(new int[] {-1579033, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            JOIN_NOTES_TYPES_ALT = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    33201),
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    33196),
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    33190);
            JOIN_SOURCE_TYPES_ALT = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    32939),
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    32933);
            JOIN_NOTES_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    33201),
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    33196),
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    33190);
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL_NOTES = (SimpleSymbol) new SimpleSymbol("label_notes").readResolve();
            START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            JOIN_SOURCE_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    32939),
                    "/tmp/1729244225409_6276899616624613376-0/youngandroidproject/../src/valvadex/ai_example_maker/RHYTHM/Screen1.yail",
                    32933);
            NOTE_VARIABLE = (SimpleSymbol) new SimpleSymbol("$Note").readResolve();
            SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            NOTES_PLAYER = (SimpleSymbol) new SimpleSymbol("NotesPlayer").readResolve();
            PLAY_NOTE_PROCEDURE = (SimpleSymbol) new SimpleSymbol("p$procedure").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable th) {
            // Any failure while building the constants is rethrown unchecked, so the class fails
            // to load instead of leaving fields unset.
            throw rethrow$(th);
        }
    }

    // A Package value marks an unbound variable
    static Object playNote(Object $Note) throws Throwable {
        // The two-value join gives the sound file name: the note "C" produces "CNote.wav", and
        // "High C" produces "High CNote.wav" with the space kept. If $Note were unbound, the error
        // would be signalled before the join runs.
        Object source = runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2($Note instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(NOTE_VARIABLE), " is not bound in the current context"), "Unbound Variable")
                : $Note, "Note.wav"), JOIN_SOURCE_TYPES, "join");
        // Source is set before Start so that Start acts on the file chosen by this call. The value
        // is coerced to text as it is stored.
        runtime.setAndCoerceProperty$Ex(NOTES_PLAYER, SOURCE, source, TEXT);
        runtime.callComponentMethod(NOTES_PLAYER, START, LList.Empty, LList.Empty);
        // Appends the note to the label with an empty separator, so a label reading "CD" becomes
        // "CDE" after an E. The method returns the result of this property set.
        return runtime.setAndCoerceProperty$Ex(LABEL_NOTES, TEXT_PROPERTY,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3(runtime.getProperty$1(LABEL_NOTES, TEXT_PROPERTY), "",
                $Note instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(NOTE_VARIABLE), " is not bound in the current context"), "Unbound Variable")
                : $Note), JOIN_NOTES_TYPES, "join"), TEXT);
    }

    /**
     * Returns playNoteAltMethod, the one-argument handle that runs playNoteAlt.
     */
    static Procedure playNoteProcedure() {
        return playNoteAltMethod;
    }

    /**
     * Takes the same three steps as playNote in the same order: build the source, start the
     * Player, extend the label. It differs only in which type lists it passes to join.
     */
    static Object playNoteAlt(Object $Note) throws Throwable {
        Object source = runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2($Note instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(NOTE_VARIABLE), " is not bound in the current context"), "Unbound Variable")
                : $Note, "Note.wav"), JOIN_SOURCE_TYPES_ALT, "join");
        runtime.setAndCoerceProperty$Ex(NOTES_PLAYER, SOURCE, source, TEXT);
        runtime.callComponentMethod(NOTES_PLAYER, START, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(LABEL_NOTES, TEXT_PROPERTY,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3(runtime.getProperty$1(LABEL_NOTES, TEXT_PROPERTY), "",
                $Note instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(NOTE_VARIABLE), " is not bound in the current context"), "Unbound Variable")
                : $Note), JOIN_NOTES_TYPES_ALT, "join"), TEXT);
    }

    /**
     * Applies all twelve screen-wide settings in one pass. run applies the same twelve inline in
     * REPL mode, so a change here must be mirrored there to keep both modes alike.
     */
    static Object initScreenProperties() throws Throwable {
        // Numeric settings are coerced as number and the rest as text or boolean. The last
        // argument in each call has to match the kind of value being passed.
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "MyPiano", TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "landscape", TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Fixed", TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, THEME, "Classic", TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "PIANO", TEXT);
        // Returns the result of the final property set, as the other initialisers do.
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Sets the height first, then the picture file. The body is identical to
     * imageLogoInitDeferred, which is the copy queued for $define.
     */
    static Object imageLogoInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE_LOGO, HEIGHT, LOGO_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(IMAGE_LOGO, PICTURE, "tinkerspace_back_logo.png", TEXT);
    }

    /**
     * Queued copy of imageLogoInit, called by $define after every component exists.
     */
    static Object imageLogoInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE_LOGO, HEIGHT, LOGO_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(IMAGE_LOGO, PICTURE, "tinkerspace_back_logo.png", TEXT);
    }

    /**
     * Queued copy of arrangementInit. Width gets FILL_PARENT, the same value the note buttons use
     * for their height.
     */
    static Object arrangementInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * REPL-mode initialiser for the row that contains the note buttons.
     */
    static Object arrangementInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
    }

    /**
     * Each note button gets five properties in the same order: its own colour, the shared font
     * size, FILL_PARENT height, its label and the shared width.
     */
    static Object buttonCInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_C, BACKGROUND_COLOR, BUTTON_C_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_C, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_C, HEIGHT, FILL_PARENT, NUMBER);
        // The label text "C" is also the literal that button_c$Click passes to the note procedure.
        runtime.setAndCoerceProperty$Ex(BUTTON_C, TEXT_PROPERTY, "C", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_C, WIDTH, BUTTON_C_WIDTH, NUMBER);
    }

    /**
     * Deferred copy of buttonCInit. The two have to stay identical, or the button will look
     * different inside and outside REPL mode.
     */
    static Object buttonCInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_C, BACKGROUND_COLOR, BUTTON_C_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_C, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_C, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_C, TEXT_PROPERTY, "C", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_C, WIDTH, BUTTON_C_WIDTH, NUMBER);
    }

    /**
     * Makes this form the runtime's current form before the global lookup. It then fetches
     * p$procedure, falling back to the null value if none is bound, and applies the result to "C".
     */
    public Object button_c$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "C");
    }

    /**
     * Same five properties as button C, with D's colour and the label "D".
     */
    static Object buttonDInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_D, BACKGROUND_COLOR, BUTTON_D_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_D, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_D, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_D, TEXT_PROPERTY, "D", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_D, WIDTH, BUTTON_D_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonDInit.
     */
    static Object buttonDInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_D, BACKGROUND_COLOR, BUTTON_D_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_D, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_D, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_D, TEXT_PROPERTY, "D", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_D, WIDTH, BUTTON_D_WIDTH, NUMBER);
    }

    /**
     * Passes "D", so the note procedure loads "DNote.wav" and appends D to the notes label.
     */
    public Object button_d$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "D");
    }

    /**
     * Same shape as the other note buttons, with E's colour and the label "E".
     */
    static Object buttonEInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_E, BACKGROUND_COLOR, BUTTON_E_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_E, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_E, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_E, TEXT_PROPERTY, "E", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_E, WIDTH, BUTTON_E_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonEInit.
     */
    static Object buttonEInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_E, BACKGROUND_COLOR, BUTTON_E_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_E, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_E, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_E, TEXT_PROPERTY, "E", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_E, WIDTH, BUTTON_E_WIDTH, NUMBER);
    }

    /**
     * Passes "E", which becomes the sound file "ENote.wav".
     */
    public Object button_e$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "E");
    }

    /**
     * F button initialiser, in the same property order as the others.
     */
    static Object buttonFInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_F, BACKGROUND_COLOR, BUTTON_F_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_F, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_F, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_F, TEXT_PROPERTY, "F", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_F, WIDTH, BUTTON_F_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonFInit.
     */
    static Object buttonFInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_F, BACKGROUND_COLOR, BUTTON_F_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_F, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_F, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_F, TEXT_PROPERTY, "F", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_F, WIDTH, BUTTON_F_WIDTH, NUMBER);
    }

    /**
     * Passes "F" to whatever procedure is bound to p$procedure when the click happens.
     */
    public Object button_f$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "F");
    }

    /**
     * G button initialiser, in the same property order as the others.
     */
    static Object buttonGInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_G, BACKGROUND_COLOR, BUTTON_G_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_G, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_G, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_G, TEXT_PROPERTY, "G", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_G, WIDTH, BUTTON_G_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonGInit.
     */
    static Object buttonGInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_G, BACKGROUND_COLOR, BUTTON_G_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_G, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_G, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_G, TEXT_PROPERTY, "G", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_G, WIDTH, BUTTON_G_WIDTH, NUMBER);
    }

    /**
     * Passes "G". Because setThisForm runs first, the lookup resolves against this form's globals.
     */
    public Object button_g$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "G");
    }

    /**
     * A button initialiser, in the same property order as the others.
     */
    static Object buttonAInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_A, BACKGROUND_COLOR, BUTTON_A_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_A, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_A, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_A, TEXT_PROPERTY, "A", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_A, WIDTH, BUTTON_A_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonAInit.
     */
    static Object buttonAInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_A, BACKGROUND_COLOR, BUTTON_A_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_A, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_A, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_A, TEXT_PROPERTY, "A", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_A, WIDTH, BUTTON_A_WIDTH, NUMBER);
    }

    /**
     * Passes "A", which becomes "ANote.wav".
     */
    public Object button_a$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "A");
    }

    /**
     * B button initialiser, in the same property order as the others.
     */
    static Object buttonBInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_B, BACKGROUND_COLOR, BUTTON_B_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_B, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_B, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_B, TEXT_PROPERTY, "B", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_B, WIDTH, BUTTON_B_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonBInit.
     */
    static Object buttonBInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_B, BACKGROUND_COLOR, BUTTON_B_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_B, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_B, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_B, TEXT_PROPERTY, "B", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_B, WIDTH, BUTTON_B_WIDTH, NUMBER);
    }

    /**
     * Passes "B", which becomes "BNote.wav".
     */
    public Object button_b$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "B");
    }

    /**
     * Sets four properties rather than the five the other note buttons get. Its label text "High
     * C" is also the exact value its Click handler passes on.
     */
    static Object buttonHighCInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, FONT_SIZE, HIGH_C_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, TEXT_PROPERTY, "High C", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, WIDTH, BUTTON_HIGH_C_WIDTH, NUMBER);
    }

    /**
     * Queued copy of buttonHighCInit.
     */
    static Object buttonHighCInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, FONT_SIZE, HIGH_C_FONT_SIZE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, TEXT_PROPERTY, "High C", TEXT);
        return runtime.setAndCoerceProperty$Ex(BUTTON_HIGH_C, WIDTH, BUTTON_HIGH_C_WIDTH, NUMBER);
    }

    /**
     * Passes the two-word name "High C", so the sound file becomes "High CNote.wav" with the space
     * kept, and the label gains "High C" with no separator before it.
     */
    public Object button_high_c$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(PLAY_NOTE_PROCEDURE,
                runtime.$Stthe$Mnnull$Mnvalue$St), "High C");
    }

    /**
     * Only FontSize is set. Text gets no value here and is changed only by the note procedures and
     * by the clear handler.
     */
    static Object labelNotesInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL_NOTES, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
    }

    /**
     * Queued copy of labelNotesInit.
     */
    static Object labelNotesInitDeferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL_NOTES, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
    }

    /**
     * Sets no Height or Width, unlike the note buttons. The button is a top-level component of the
     * form rather than part of the row.
     */
    static Object clearNotesInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR_NOTES, BACKGROUND_COLOR, BUTTON_CLEAR_NOTES_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR_NOTES, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR_NOTES, TEXT_PROPERTY, "CLEAR NOTES", TEXT);
    }

    /**
     * Queued copy of clearNotesInit.
     */
    static Object clearNotesInitDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR_NOTES, BACKGROUND_COLOR, BUTTON_CLEAR_NOTES_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR_NOTES, FONT_SIZE, FONT_SIZE_VALUE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR_NOTES, TEXT_PROPERTY, "CLEAR NOTES", TEXT);
    }

    /**
     * Resets the notes label to the empty string, so the next note starts a new sequence. The
     * Player's Source is left unchanged.
     */
    public Object button_clear_notes$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(LABEL_NOTES, TEXT_PROPERTY, "", TEXT);
    }

    /**
     * dispatchGenericEvent uses this to build the any$ handler name, for example "Button" for a
     * Button component. A null argument throws NullPointerException from getClass.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate, so it is already in place while the base class
     * creates the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Rebinding a symbol replaces its earlier value, so registering a component or handler twice
     * under one name keeps only the last one.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns notFound both when the environment has not been created yet and when the symbol is
     * unbound. A symbol deliberately bound to FALSE is indistinguishable from a missing one for
     * callers that test against FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object notFound) {
        Environment env = this.form$Mnenvironment;
        boolean bound = false;
        if (env != null) {
            bound = env.isBound(name);
        }
        return bound ? this.form$Mnenvironment.get(name) : notFound;
    }

    /**
     * Defaults the not-found value to FALSE. dispatchGenericEvent compares against that value to
     * decide whether a handler exists.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this dereferences form$Mnenvironment without a null test, so
     * run must have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Stores a value that has already been computed. $define passes the result of calling each
     * queued thunk, not the thunk itself.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses a component-and-event pair onto the front of the list, so the list holds the newest
     * registration first until $define walks it.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Positions matter: $define reads the container with car, the type with cadr, the name with
     * caddr and the init thunk with cadddr. Reordering these parameters would break creation.
     */
    public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
    }

    /**
     * The thunk sits in second position and is read back with cadr.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Newest first, like the other queues. $define reverses this list before forcing the entries,
     * so the first one queued is forced first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than being turned into a string.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows an exception as a runtime error alert and does not rethrow it.
     */
    public void processException(Object ex) {
        try {
            // Calls getMessage through a named-part lookup, so the call is resolved on the object
            // at run time rather than through a static cast to Throwable.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // Passes the message, then the error type of a YailRuntimeError or "Runtime Error" for
            // any other exception, then "End Application".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable th) {
            // A failure while building or showing the alert is rethrown unchecked.
            throw rethrow$(th);
        }
    }

    /**
     * Runs the named handler for one component event. It returns true when a handler completed, or
     * stopped in a way that throwName reports as handled.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        try {
            // The component name becomes a symbol, because components are bound in the form
            // environment under symbols.
            SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
            boolean handled = false;
            // An unbound name means this form holds no component by that name. Delegation for the
            // event is withdrawn and false is returned.
            if (isBoundInFormEnvironment(componentSymbol)) {
                // The identity test ignores events from a component object that differs from the
                // one stored under the name. In that case false is returned and delegation stays
                // registered.
                if (lookupInFormEnvironment(componentSymbol) == component) {
                    // For example, "button_c" and "Click" should lead to the handler that run
                    // bound under button_c$Click.
                    Object handler = lookupHandler(componentName, eventName);
                    try {
                        // The event arguments become a Scheme list, so a Click with no arguments
                        // calls a handler that takes none.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        // A StopBlocksExecution counts as handled only when throwName yields
                        // something other than FALSE. Otherwise handled stays false.
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // Only a failure in this form's own PermissionNeeded handler goes to
                        // processException. Any other event reports the missing permission through
                        // PermissionDenied.
                        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(component, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Any other failure is logged, printed and shown through processException,
                        // and the event counts as not handled.
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            }
            return handled;
        } catch (Throwable th) {
            // Errors raised outside the handler call, such as during symbol conversion or lookup,
            // escape unchecked.
            throw rethrow$(th);
        }
    }

    /**
     * Runs the catch-all handler for a component type if one is bound. The handler's result is
     * discarded.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Example: a Click from a Button builds the symbol any$Button$Click.
        SimpleSymbol symbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(symbol);
        // FALSE is lookupInFormEnvironment's default not-found value, so with no handler bound
        // nothing runs.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event arguments. A StopBlocksExecution is silently swallowed here,
                // whereas in dispatchEvent it can mark the event handled.
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from both parts, null-safe on each. Click handlers are bound
        // under symbols such as button_c$Click in run, so the name built here has to match that
        // spelling.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the form from the queues filled by run. The order is fixed: delegation, screen
     * properties, component creation, globals, property initialisers, then Initialize. Each step
     * needs the earlier ones to have completed.
     */
    @Override
    public void $define() {
        try {
            // Scheme is set as the default language before run executes.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from run is shown through processException but does not stop
                // $define, which then works with whatever run had queued before it failed.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Set only after run, because run itself resets the static to null.
            Screen1 = this;
            // The form must be bound before components are created, because top-level components
            // name Screen1 as their container and that container is looked up here.
            addToFormEnvironment(FORM_NAME, this);
            Object events = this.events$Mnto$Mnregister;
            // Registers delegation for every queued pair, newest first. This happens before any
            // component exists, and the order of registration does not matter here.
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    // A malformed queue, meaning one that is not a proper list, is reported as
                    // WrongType rather than as a ClassCastException.
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                events = eventPair.getCdr();
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Restores registration order, so HorizontalArrangement1 is created before the
                // buttons that name it as their container.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after run, so this entry sits in front of p$procedure. The list
                // (*the-null-value* p$procedure) reverses to (p$procedure *the-null-value*), which
                // means p$procedure is bound first.
                addToGlobalVars(THE_NULL_VALUE, theNullValueThunk);
                // run queues just one promise, the screen properties, and only in non-REPL mode.
                // It is forced here, before any component is created.
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    thunks = thunkPair.getCdr();
                    // force evaluates each promise's thunk, so the screen properties are applied
                    // at this point.
                    misc.force(thunkPair.getCar());
                }
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    descriptors = descriptorPair.getCdr();
                    Object componentInfo = descriptorPair.getCar();
                    // The name comes from third position, the type from second and the container
                    // from first, matching the argument order of addToComponents.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // If a container were not yet bound, FALSE would be passed to the constructor.
                    // Queuing every container before its children prevents that for this screen.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Constructs the class named by the type string, passing the container as the
                    // only argument, for example a Button inside HorizontalArrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the field named after the component symbol.
                    // Fields such as button_c and NotesPlayer must therefore match the registered
                    // names exactly.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component makes it visible to dispatchEvent's identity check and
                    // to later children that name it as their container.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // Globals are bound only after every component exists, so a thunk can refer to
                // components.
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varValPair;
                    try {
                        varValPair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    varValPairs = varValPair.getCdr();
                    Object varVal = varValPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk runs now and its result is bound. For p$procedure this binds
                    // whatever playNoteThunkMethod returns.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                // Property initialisers run after all components and globals exist. A FALSE thunk,
                // as queued for NotesPlayer, is skipped.
                Object initDescriptors = components;
                while (initDescriptors != LList.Empty) {
                    Pair initPair;
                    try {
                        initPair = (Pair) initDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initDescriptors);
                    }
                    initDescriptors = initPair.getCdr();
                    Object componentInfo = initPair.getCar();
                    // The init thunk sits in fourth position in each descriptor.
                    Object init_thunk = lists.cadddr.apply1(componentInfo);
                    if (init_thunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init_thunk);
                    }
                }
                // Initialize is called last, in registration order, on the object read back from
                // each component's field.
                Object initializeDescriptors = components;
                while (initializeDescriptors != LList.Empty) {
                    Pair initializePair;
                    try {
                        initializePair = (Pair) initializeDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initializeDescriptors);
                    }
                    initializeDescriptors = initializePair.getCdr();
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol; for example, symbols a
     * and b give ab. Any argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object result = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are consed in reverse, then reversed in place before the join, so the output
            // keeps the order of the arguments.
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        // The joined text must be a CharSequence, which is checked just above, before it becomes a
        // symbol.
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns Java null.
     */
    static Object nullThunk() {
        return null;
    }

    /**
     * Creates every ModuleMethod handle, each pairing the shared frame with its own index. The
     * static handles are overwritten on every construction.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The frame keeps a reference back to this instance through $main.
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // Has no name and no arguments, and carries a source-location property for error
        // reporting.
        theNullValueThunk = new ModuleMethod(frame, 18, null, 0);
        theNullValueThunk.setProperty("source-location", "/tmp/runtime1653547476923097656.scm:634");
        // The handle indexes from here on follow the order in which run uses the handles.
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        playNoteMethod = new ModuleMethod(frame, 20, null, 4097);
        playNoteAltMethod = new ModuleMethod(frame, 21, null, 4097);
        playNoteThunkMethod = new ModuleMethod(frame, 22, null, 0);
        initScreenMethod = new ModuleMethod(frame, 23, null, 0);
        imageLogoInitMethod = new ModuleMethod(frame, 24, null, 0);
        imageLogoInitDeferredMethod = new ModuleMethod(frame, 25, null, 0);
        arrangementInitMethod = new ModuleMethod(frame, 26, null, 0);
        arrangementInitDeferredMethod = new ModuleMethod(frame, 27, null, 0);
        buttonCInitMethod = new ModuleMethod(frame, 28, null, 0);
        buttonCInitDeferredMethod = new ModuleMethod(frame, 29, null, 0);
        this.button_c$Click = new ModuleMethod(frame, 30, BUTTON_C_CLICK, 0);
        buttonDInitMethod = new ModuleMethod(frame, 31, null, 0);
        buttonDInitDeferredMethod = new ModuleMethod(frame, 32, null, 0);
        this.button_d$Click = new ModuleMethod(frame, 33, BUTTON_D_CLICK, 0);
        buttonEInitMethod = new ModuleMethod(frame, 34, null, 0);
        buttonEInitDeferredMethod = new ModuleMethod(frame, 35, null, 0);
        this.button_e$Click = new ModuleMethod(frame, 36, BUTTON_E_CLICK, 0);
        buttonFInitMethod = new ModuleMethod(frame, 37, null, 0);
        buttonFInitDeferredMethod = new ModuleMethod(frame, 38, null, 0);
        this.button_f$Click = new ModuleMethod(frame, 39, BUTTON_F_CLICK, 0);
        buttonGInitMethod = new ModuleMethod(frame, 40, null, 0);
        buttonGInitDeferredMethod = new ModuleMethod(frame, 41, null, 0);
        this.button_g$Click = new ModuleMethod(frame, 42, BUTTON_G_CLICK, 0);
        buttonAInitMethod = new ModuleMethod(frame, 43, null, 0);
        buttonAInitDeferredMethod = new ModuleMethod(frame, 44, null, 0);
        this.button_a$Click = new ModuleMethod(frame, 45, BUTTON_A_CLICK, 0);
        buttonBInitMethod = new ModuleMethod(frame, 46, null, 0);
        buttonBInitDeferredMethod = new ModuleMethod(frame, 47, null, 0);
        this.button_b$Click = new ModuleMethod(frame, 48, BUTTON_B_CLICK, 0);
        buttonHighCInitMethod = new ModuleMethod(frame, 49, null, 0);
        buttonHighCInitDeferredMethod = new ModuleMethod(frame, 50, null, 0);
        this.button_high_c$Click = new ModuleMethod(frame, 51, BUTTON_HIGH_C_CLICK, 0);
        labelNotesInitMethod = new ModuleMethod(frame, 52, null, 0);
        labelNotesInitDeferredMethod = new ModuleMethod(frame, 53, null, 0);
        clearNotesInitMethod = new ModuleMethod(frame, 54, null, 0);
        clearNotesInitDeferredMethod = new ModuleMethod(frame, 55, null, 0);
        this.button_clear_notes$Click = new ModuleMethod(frame, 56, BUTTON_CLEAR_NOTES_CLICK, 0);
    }

    @Override
    public void run() {
        // Routes any results to VoidConsumer while run(CallContext) executes. It then passes the
        // saved consumer and any throwable to runCleanup, which restores the consumer and deals
        // with the failure.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    /**
     * Resets all per-form state, then walks the screen's definitions once, in order. Each is
     * either applied through the runtime or queued for $define, depending on the REPL flag.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environments are named after the form, which gives "Screen1" and
        // "Screen1-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
        // Cleared here, and set again by $define only once the queues have been drained.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = FORM_NAME;
        // The queues start empty, so running again does not duplicate earlier registrations.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the companion REPL everything is applied at once; otherwise it is queued for $define
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the handle itself is bound. Otherwise the thunk is queued, and its
            // return value becomes the binding.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(PLAY_NOTE_PROCEDURE, playNoteMethod), $result);
        } else {
            addToGlobalVars(PLAY_NOTE_PROCEDURE, playNoteThunkMethod);
        }
        // The same twelve settings as initScreenProperties. In non-REPL mode that method is queued
        // instead, wrapped in a Promise.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "MyPiano", TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "landscape", TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Fixed", TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, THEME, "Classic", TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "PIANO", TEXT);
            // Only the last property set's result is written to the result consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), $result);
        } else {
            addToFormDoAfterCreation(new Promise(initScreenMethod));
        }
        // Each component field is cleared before its component is registered. $define fills it
        // later through set-field.
        this.image_logo = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Top-level components name the form as their container.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, IMAGE_TYPE_REPL, IMAGE_LOGO, imageLogoInitMethod), $result);
        } else {
            addToComponents(FORM_NAME, IMAGE_TYPE, IMAGE_LOGO, imageLogoInitDeferredMethod);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The row is registered before the buttons, so $define creates it before them.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ARRANGEMENT_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, arrangementInitMethod), $result);
        } else {
            addToComponents(FORM_NAME, ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, arrangementInitDeferredMethod);
        }
        this.button_c = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Buttons name HorizontalArrangement1 as their container, so they must be queued after
            // it.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_C_TYPE_REPL, BUTTON_C, buttonCInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_C_TYPE, BUTTON_C, buttonCInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The Click handler is bound in the form environment in both modes; only the call
            // differs. The symbol must be button_c$Click for lookupHandler to find it.
            runtime.addToCurrentFormEnvironment(BUTTON_C_CLICK, this.button_c$Click);
        } else {
            addToFormEnvironment(BUTTON_C_CLICK, this.button_c$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode delegation is registered against the runtime's current form rather than
            // against this instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_c", "Click");
        } else {
            // Queued as the pair button_c and Click, which $define registers before the components
            // exist.
            addToEvents(BUTTON_C, CLICK);
        }
        this.button_d = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button D follows the same three steps as button C: create it inside the row, bind
            // button_d$Click, register Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_D_TYPE_REPL, BUTTON_D, buttonDInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_D_TYPE, BUTTON_D, buttonDInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_D_CLICK, this.button_d$Click);
        } else {
            addToFormEnvironment(BUTTON_D_CLICK, this.button_d$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_d", "Click");
        } else {
            addToEvents(BUTTON_D, CLICK);
        }
        this.button_e = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button E is created inside the row, and its handler is bound under button_e$Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_E_TYPE_REPL, BUTTON_E, buttonEInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_E_TYPE, BUTTON_E, buttonEInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_E_CLICK, this.button_e$Click);
        } else {
            addToFormEnvironment(BUTTON_E_CLICK, this.button_e$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_e", "Click");
        } else {
            addToEvents(BUTTON_E, CLICK);
        }
        this.button_f = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button F is created inside the row, and its handler is bound under button_f$Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_F_TYPE_REPL, BUTTON_F, buttonFInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_F_TYPE, BUTTON_F, buttonFInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_F_CLICK, this.button_f$Click);
        } else {
            addToFormEnvironment(BUTTON_F_CLICK, this.button_f$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_f", "Click");
        } else {
            addToEvents(BUTTON_F, CLICK);
        }
        this.button_g = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button G is created inside the row, and its handler is bound under button_g$Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_G_TYPE_REPL, BUTTON_G, buttonGInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_G_TYPE, BUTTON_G, buttonGInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_G_CLICK, this.button_g$Click);
        } else {
            addToFormEnvironment(BUTTON_G_CLICK, this.button_g$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_g", "Click");
        } else {
            addToEvents(BUTTON_G, CLICK);
        }
        this.button_a = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button A is created inside the row, and its handler is bound under button_a$Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_A_TYPE_REPL, BUTTON_A, buttonAInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_A_TYPE, BUTTON_A, buttonAInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_A_CLICK, this.button_a$Click);
        } else {
            addToFormEnvironment(BUTTON_A_CLICK, this.button_a$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_a", "Click");
        } else {
            addToEvents(BUTTON_A, CLICK);
        }
        this.button_b = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button B is created inside the row, and its handler is bound under button_b$Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_B_TYPE_REPL, BUTTON_B, buttonBInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_B_TYPE, BUTTON_B, buttonBInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_B_CLICK, this.button_b$Click);
        } else {
            addToFormEnvironment(BUTTON_B_CLICK, this.button_b$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_b", "Click");
        } else {
            addToEvents(BUTTON_B, CLICK);
        }
        this.button_high_c = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The High C button is the last child queued for the row, and its handler is bound
            // under button_high_c$Click.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_HIGH_C_TYPE_REPL, BUTTON_HIGH_C, buttonHighCInitMethod), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_HIGH_C_TYPE, BUTTON_HIGH_C, buttonHighCInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_HIGH_C_CLICK, this.button_high_c$Click);
        } else {
            addToFormEnvironment(BUTTON_HIGH_C_CLICK, this.button_high_c$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_high_c", "Click");
        } else {
            addToEvents(BUTTON_HIGH_C, CLICK);
        }
        this.label_notes = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The notes label is a top-level component of the form rather than part of the row.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_TYPE_REPL, LABEL_NOTES, labelNotesInitMethod), $result);
        } else {
            addToComponents(FORM_NAME, LABEL_TYPE, LABEL_NOTES, labelNotesInitDeferredMethod);
        }
        this.button_clear_notes = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The clear button is also top-level, and it gets the same three steps as the note
            // buttons.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CLEAR_BUTTON_TYPE_REPL, BUTTON_CLEAR_NOTES, clearNotesInitMethod), $result);
        } else {
            addToComponents(FORM_NAME, CLEAR_BUTTON_TYPE, BUTTON_CLEAR_NOTES, clearNotesInitDeferredMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_CLEAR_NOTES_CLICK, this.button_clear_notes$Click);
        } else {
            addToFormEnvironment(BUTTON_CLEAR_NOTES_CLICK, this.button_clear_notes$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button_clear_notes", "Click");
        } else {
            addToEvents(BUTTON_CLEAR_NOTES, CLICK);
        }
        this.NotesPlayer = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // NotesPlayer has no property initialiser. FALSE is passed as its init thunk, and
            // $define skips it.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, PLAYER_TYPE_REPL, NOTES_PLAYER, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME, PLAYER_TYPE, NOTES_PLAYER, Boolean.FALSE);
        }
        // Called after every definition has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable propagates
     * unchanged, even a checked one from a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
