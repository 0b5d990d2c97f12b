/*
 * Defers creating the real camera request control until it is needed. Every operation first checks
 * the cached cameraControl and forwards to it when present. Otherwise it starts a coroutine on
 * cameraScope.scope with a worker that holds this instance and the call's arguments, and returns
 * that job's Deferred. getOrInitControl builds the real control from the provider on first use and
 * caches it, and the closed flag blocks creation after close; awaitSession instead suspends the
 * caller under the scope's gate.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import javax.inject.Provider;
public final class LazyCameraRequestControl implements RequestControl {
   /**
    * Source of the real control; get is called only inside getOrInitControl, after the closed
    * check.
    */
   public final Provider controlProvider;
   public final CameraScope cameraScope;
   /**
    * Set by close and checked both before and after the control is created.
    */
   public final AtomicBoolean closed;
   /**
    * Null until getOrInitControl stores a control. It is volatile, so the fast path in each method
    * reads the latest stored value from any thread.
    */
   public volatile RequestControl cameraControl;

   public LazyCameraRequestControl(Provider controlProvider, CameraScope cameraScope) {
      // Both arguments must be non-null; getClass throws NullPointerException otherwise.
      controlProvider.getClass();
      cameraScope.getClass();
      this.controlProvider = controlProvider;
      this.cameraScope = cameraScope;
      this.closed = new AtomicBoolean(false);
   }

   @Override
   public final Deferred submitRequests(List requests) {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.submitRequests(requests);
      }

      // While no control exists yet, the requests go to a SuspendWorker inside a new async job
      // started with the default start mode.
      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorker(this, null, requests));
   }

   @Override
   public final Deferred setStreamUseCase(LinkedHashSet useCases, boolean enabled) {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.setStreamUseCase(useCases, enabled);
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionApplier(this, null, enabled, useCases));
   }

   @Override
   public final Deferred setParameters(Map parameters, ParameterMode options, ParameterOptions parameterOptions) {
      // Null checks on options and parameterOptions only; the parameters map is not checked.
      options.getClass();
      parameterOptions.getClass();
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.setParameters(parameters, options, parameterOptions);
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetParametersWorker(this, null, parameters, options, parameterOptions));
   }

   @Override
   public final void close() {
      // getAndSet makes close idempotent: only the first call launches the CloseWorker job, and
      // later calls do nothing.
      if (!this.closed.getAndSet(true)) {
         BuildersKt.launch(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseWorker(null, this, (byte)2));
      }
   }

   @Override
   public final Deferred updateParameters(Map parameters, ParameterOptions parameterOptions) {
      parameterOptions.getClass();
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.updateParameters(parameters, parameterOptions);
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParameterWorker(this, null, parameters, parameterOptions, (byte)13));
   }

   @Override
   public final Deferred abortRequests() {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.abortRequests();
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionWorker(this, null, (byte)2));
   }

   @Override
   public final Object awaitSession(Continuation continuation) {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.awaitSession(continuation);
      }

      Gate gate = this.cameraScope.gate;
      // Unlike the other methods, this suspends the caller: a SessionWorker runs through
      // withContext with a GateWaiter over the scope's gate, and the result returns through the
      // continuation.
      return HttpCall.withContext(new GateWaiter(gate), new SessionWorker(this, null, (byte)0), continuation);
   }

   @Override
   public final Deferred getSessionState() {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.getSessionState();
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionWorker(this, null, (byte)1));
   }

   @Override
   public final Deferred setCaptureOptions(CaptureConfig config, Map options) {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.setCaptureOptions(config, options);
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParameterWorker(this, null, config, options, (byte)14));
   }

   @Override
   public final Deferred setTemplate(int template) {
      RequestControl control = this.cameraControl;
      if (control != null) {
         return control.setTemplate(template);
      }

      return BuildersKt.async(this.cameraScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplateWorker(this, null, template));
   }

   /**
    * Returns the cached control or creates one; once the instance is closed, it throws
    * CancellationException instead.
    */
   public final RequestControl getOrInitControl() {
      if (this.closed.get()) {
         throw new CancellationException("UseCaseCameraRequestControl is closed");
      }

      RequestControl current = this.cameraControl;
      if (current != null) {
         return current;
      }

      RequestControl created = (RequestControl)this.controlProvider.get();
      // The second closed check covers a close that happens while the provider is building the
      // control: the new control is closed and never stored.
      if (this.closed.get()) {
         created.close();
         throw new CancellationException("UseCaseCameraRequestControl closed during initialization");
      }

      this.cameraControl = created;
      created.getClass();
      return created;
   }
}
