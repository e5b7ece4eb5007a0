package valvadex.ai_tinkerspace_design.RHYTHM;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start. Robolectric, the host, opens Screen1, taps the keys that -Dkeys names in turn
 * (C D E F G A B high_c clear_notes) and prints what the screen then shows; -Dcompanion=true opens
 * it in companion (live) mode. Run: mvn -q test -Dtest=Start -Dkeys="C E G"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Opens Screen1 as Android would, with the host's side of sound. */
    static Screen1 open(boolean companion) {
        // Robolectric decodes no sound: each asset plays as 300 ms of silence.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = companion ? Boolean.TRUE : Boolean.FALSE;
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /** Taps the button whose text is the key, with _ for a space. */
    static void tap(Screen1 screen, String key) {
        View button = find(screen.findViewById(android.R.id.content), key.replace('_', ' '));
        if (button == null) {
            throw new IllegalArgumentException("Screen1 has no key " + key);
        }
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.Button && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void start() {
        Screen1 screen = open(Boolean.getBoolean("companion"));
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (!key.isEmpty()) {
                tap(screen, key);
            }
        }
        System.out.println("Screen1 \"" + screen.getTitle() + "\", title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden"));
        print(screen.findViewById(android.R.id.content), "  ");
        System.out.println("label_notes: \"" + screen.label_notes.Text() + "\"");
        System.out.println("NotesPlayer: \"" + screen.NotesPlayer.Source() + "\"" + (screen.NotesPlayer.IsPlaying() ? ", playing" : ""));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("Alert \"" + Shadows.shadowOf(alert).getTitle() + "\": " + Shadows.shadowOf(alert).getMessage());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap picture = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            line += " picture " + picture.getWidth() + "x" + picture.getHeight();
        }
        System.out.println(line);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
