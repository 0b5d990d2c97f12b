package unnamed;

import kotlinx.coroutines.Job;

/** The turn a live session is answering: job runs it and is cancelled when the turn is interrupted. */
public final class LiveTurn {
    public final Event turn;
    public final Job job;

    public LiveTurn(Event turn, Job job) {
        this.turn = turn;
        this.job = job;
    }
}
