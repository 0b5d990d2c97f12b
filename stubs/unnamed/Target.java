// Stand-in for the camera control that a CameraX forwarding control hands its calls to
// (CameraControlInternal's role; CameraX is not served).
package unnamed;

public interface Target {
    void clear();

    void submit(SubmitRequest request);

    SettingsBundle getSettings();

    void setSettings(SettingsBundle settings);

    void reset();

    void setMode(int mode);

    void addOptions(OptionsBuilder builder);
}
