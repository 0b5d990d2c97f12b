/*
 * A Runnable that passes its stored payload to its dispatcher when run; both branches of the kind
 * switch make the same dispatch call, so kind changes nothing.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
	public final byte kind;
	public final Dispatcher target;
	public final Payload argument;

	public DeferredCallback(Dispatcher dispatcher, Payload payload, byte kind) {
		this.kind = kind;
		this.target = dispatcher;
		this.argument = payload;
	}

	@Override
	public final void run() {
		byte active = this.kind;
		Payload arg = this.argument;
		Dispatcher target = this.target;
		switch (active) {
		case 0:
			target.dispatch(arg);
			return;
		default:
			target.dispatch(arg);
			return;
		}
	}
}
