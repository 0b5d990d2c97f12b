package unnamed;

public final class WakeWordContinuation extends td0 {
    public WakeWordContinuation(sd0 completion) {
        super(completion);
    }

    public Object result;
    public int label;
    public Scope scope;
    public g9 flowCollector;
    public PollState job;

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Delays.run(null, null, null, null, this);
    }
}
