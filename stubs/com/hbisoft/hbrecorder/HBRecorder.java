// Stand-in for HBRecorder (com.hbisoft.hbrecorder, a screen recorder): with no screen to capture, it writes a small MP4 header file where the app asks and calls the listener as a recording would.
package com.hbisoft.hbrecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HBRecorder {
    /** Error code passed to HBRecorderOnError when the file cannot be written. */
    public static final int ERROR_WRITING_FILE = 100;

    /** An MP4 "ftyp" box: the start of every MP4 file, standing in for the recorded video. */
    private static final byte[] PLACEHOLDER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'
    };

    private final Context context;
    private final HBRecorderListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean busy;
    private String outputPath;
    private Uri outputUri;
    private String fileName;
    private String filePath;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public boolean isBusyRecording() {
        return busy;
    }

    public void startScreenRecording(Intent data, int resultCode, Activity activity) {
        if (busy) return;
        busy = true;
        mainHandler.post(listener::HBRecorderOnStart);
    }

    /** Ends the recording: the file is written, then HBRecorderOnComplete (or OnError) follows. */
    public void stopScreenRecording() {
        if (!busy) return;
        busy = false;
        try {
            write();
            mainHandler.post(listener::HBRecorderOnComplete);
        } catch (IOException | RuntimeException e) {
            mainHandler.post(() -> listener.HBRecorderOnError(ERROR_WRITING_FILE, e.toString()));
        }
    }

    private void write() throws IOException {
        if (fileName == null) {
            fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
        }
        if (outputUri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(outputUri)) {
                if (out == null) throw new IOException("Cannot open " + outputUri);
                out.write(PLACEHOLDER);
            }
            return;
        }
        File dir = outputPath != null ? new File(outputPath) : context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = context.getFilesDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, fileName + ".mp4");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PLACEHOLDER);
        }
        filePath = file.getAbsolutePath();
    }

    // Capture settings: there is nothing to capture here, so they change nothing.
    public void setAudioBitrate(int audioBitrate) {
    }

    public void setAudioSamplingRate(int audioSamplingRate) {
    }

    public void recordHDVideo(boolean recordHDVideo) {
    }

    public void setNotificationSmallIcon(byte[] icon) {
    }

    public void setNotificationTitle(String title) {
    }

    public void setNotificationDescription(String description) {
    }

    public void setOutputUri(Uri uri) {
        outputUri = uri;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public boolean wasUriSet() {
        return outputUri != null;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
