/*
 * Wraps one Android TextToSpeech engine: the constructor starts it asynchronously, the init
 * callback sets Chinese and raises the ready flag, and playTTS speaks only after that. destroyTTS
 * releases the engine, after which every call does nothing.
 */
package com.lordemex.listing.TTS;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * The system text-to-speech engine, in Chinese. Text asked for before the engine is ready is
 * dropped.
 */
public class TTSHelp {
    private TextToSpeech textToSpeech;
    /**
     * Set only in onInit on success, so a failed init leaves it false and playTTS stays silent.
     */
    private boolean ready;

    public TTSHelp(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    ready = true;
                }
            }
        });
    }

    public void playTTS(String text) {
        if (textToSpeech != null && ready) {
            // QUEUE_FLUSH drops whatever is still being spoken, so each call replaces the last.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TTSHelp");
        }
    }

    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void destroyTTS() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
            ready = false;
        }
    }
}
