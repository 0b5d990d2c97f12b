package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Capture-less callbacks of the speech start. 0: the lenient pipeline failed beside the primary
 * engine (noted as a fallback). 1: the keyword engine's spotter is unavailable (also a fallback).
 */
public final class StatelessCallback implements Function0 {
    public final byte kind;

    public StatelessCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DevOptions.noteFallback();
        return Unit.INSTANCE;
    }
}
