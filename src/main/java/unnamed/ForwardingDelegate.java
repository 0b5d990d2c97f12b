/*
 * Implements Target by passing each of its seven calls unchanged to the Target given at
 * construction. Results such as the settings bundle come straight from that delegate. The wrapper
 * holds no state of its own beyond the delegate reference.
 */
package unnamed;

public final class ForwardingDelegate implements Target {
    public final Target delegate;

    public ForwardingDelegate(Target delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final void submit(SubmitRequest request) {
        delegate.submit(request);
    }

    @Override
    public final SettingsBundle getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final void setSettings(SettingsBundle settings) {
        delegate.setSettings(settings);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final void setMode(int mode) {
        delegate.setMode(mode);
    }

    @Override
    public final void addOptions(OptionsBuilder builder) {
        delegate.addOptions(builder);
    }
}
