/*
 * Wraps an ObserverTarget and a callback created in the constructor; onStart passes that callback
 * to the target's addObserver, and onStop calls addObserver with null.
 */
package unnamed;

public final class ObserverHolder extends AttachableNode {

    public ObserverHolder(ObserverTarget observable) {
        this.observable = observable;
        this.observer = new ObserverCallback(this, (byte) 17);
    }

    @Override
    public final void onStart() {
        this.observable.addObserver(this.observer);
    }

    @Override
    public final void onStop() {
        this.observable.addObserver(null);
    }

    public ObserverTarget observable;
    public final ObserverCallback observer;
}
