// Stand-in for HBRecorder's listener (com.hbisoft.hbrecorder, a screen recorder), in its old three-method form.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);
}
