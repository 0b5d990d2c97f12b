package ir.lorrotec.app.host;

import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of AudioRecord.getActiveRecordingConfiguration (registered in
 * robolectric.properties): as on a device, a recorder that is recording has an active configuration
 * (its session, source and format, not silenced); one that is not has none.
 */
@Implements(className = "android.media.AudioRecordingMonitorImpl", isInAndroidSdk = false)
public class ShadowAudioRecordingMonitor {
    @RealObject private Object monitor;

    @Implementation
    protected AudioRecordingConfiguration getActiveRecordingConfiguration() {
        Object client = ReflectionHelpers.getField(monitor, "mClient");
        if (!(client instanceof AudioRecord) || ((AudioRecord) client).getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            return null;
        }
        AudioRecord record = (AudioRecord) client;
        return new AudioRecordingConfiguration(android.os.Process.myUid(), record.getAudioSessionId(), record.getAudioSource(),
                record.getFormat(), record.getFormat(), 0, RuntimeEnvironment.getApplication().getPackageName());
    }
}
