package unnamed;

/**
 * The live (realtime) voice session of the audio pipeline as the controller sees it: the turn it
 * is answering, the partial transcript heard so far and its connection status, where an
 * interruption is announced.
 */
public final class LiveSession implements Recorder {
    public LiveTurn activeTurn;
    public String pendingTranscript = "";
    /** True while the microphone streams into the live turn. */
    public volatile boolean recording;
    public final StateFlowHolder state = new StateFlowHolder(new ConnectionStatus());

    /** Shows the message as the live connection's status while it recovers. */
    public void announce(String message) {
        state.updateValue(null, new ConnectionStatus(ConnectionState.Reconnecting, message));
    }

    /** Stops streaming the microphone into the live turn. */
    @Override
    public void stop() {
        recording = false;
    }
}
