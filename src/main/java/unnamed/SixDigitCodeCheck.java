/*
 * Coroutine body that submits a one-time code for verification when the form allows it. It
 * requires the enabled flag to be set and the running flag to be clear, a non-blank number, and a
 * code of exactly six digits. Only when all of these hold does it clear the enabled flag and pass
 * the states to PhoneAuthActions.verifyCode. If any check fails, it returns Unit without changing
 * state. create copies every captured state into a fresh instance, and invoke runs that copy from
 * the start.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;

public final class SixDigitCodeCheck extends BaseCoroutine implements Function2<Object, Object, Object> {
    public final LiveState errorState;
    public final Function0 firebaseAuth;
    public final CoroutineScope handler;
    public final LiveState isEnabled;
    public final LiveState isRunning;
    public final LiveState number;
    public final LiveState otpCode;
    public final LiveState successState;

    public SixDigitCodeCheck(LiveState liveState, LiveState liveState2, LiveState liveState3, LiveState liveState4, Function0 zeroArgFunction, CoroutineScope taskScope, LiveState liveState5, LiveState liveState6, Continuation continuation) {
        super(2, continuation);
        this.isEnabled = liveState;
        this.isRunning = liveState2;
        this.number = liveState3;
        this.otpCode = liveState4;
        this.firebaseAuth = zeroArgFunction;
        this.handler = taskScope;
        this.errorState = liveState5;
        this.successState = liveState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it at once with Unit.
        return ((SixDigitCodeCheck) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LiveState liveState = this.isEnabled;
        LiveState liveState2 = this.isRunning;
        LiveState liveState3 = this.number;
        LiveState liveState4 = this.otpCode;
        Function0 zeroArgFunction = this.firebaseAuth;
        CoroutineScope taskScope = this.handler;
        LiveState liveState5 = this.errorState;
        LiveState liveState6 = this.successState;
        return new SixDigitCodeCheck(liveState, liveState2, liveState3, liveState4, zeroArgFunction, taskScope, liveState5, liveState6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any check runs.
        ResultChecks.throwIfFailure(obj);
        if ((Boolean) this.isEnabled.getValue() && !(Boolean) this.isRunning.getValue()) {
            if (!TextHelpers.isBlank((String) this.number.getValue())) {
                // matches() must cover the whole string, so "123456" passes while "12345" and
                // "1234567" do not.
                if (Pattern.compile("[0-9]{6}").matcher((String) this.otpCode.getValue()).matches()) {
                    // Clearing the enabled flag before verifying makes the check above fail on any
                    // later run until the flag is set again.
                    this.isEnabled.setValue(Boolean.FALSE);
                    PhoneAuthActions.verifyCode(this.number, this.firebaseAuth, this.handler, this.isRunning, this.errorState, this.successState, (String) this.otpCode.getValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
