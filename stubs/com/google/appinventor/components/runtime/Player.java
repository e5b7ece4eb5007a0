// Stand-in for the component runtime's Player (stubs/, only what is called, and what the start
// shows): a MediaPlayer over the app's asset that Source names.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements Component {
    private final Form form;
    private MediaPlayer player;
    private String source = "";

    public Player(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public String Source() {
        return source;
    }

    /** Loads the named asset, ready to play. */
    public void Source(String path) throws IOException {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try (AssetFileDescriptor asset = form.getAssets().openFd(path)) {
            player.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
        }
        player.prepare();
        source = path;
    }

    public void Start() {
        player.start();
    }

    public boolean IsPlaying() {
        return player != null && player.isPlaying();
    }
}
