/*
 * Registers media info for every source, a 1000 ms duration with no preparation delay, so the
 * shadow player accepts any data source. It also reads fields by name, walking up the superclass
 * chain, so a field declared in CallingActivity is found on VideocallIncomingActivity.
 */
package com.chat.call.scary.activity;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/** What the screens' tests share: playable media, and the fields a screen keeps to itself. */
final class Screens {

    static void playableMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static MediaPlayer player(Object screen) {
        // The field is null while a screen's sound is switched off.
        return (MediaPlayer) field(screen, "mediaPlayer");
    }

    static Object field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Lifts the private access check so the value can be read.
                f.setAccessible(true);
                return f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class up to Object declares the name.
        throw new AssertionError("no field " + name);
    }
}
