/*
 * Mutable record pairing a command code with an xy0 target, plus two ll1 states that both start as
 * RESUMED and a flag that only the three-argument constructor sets.
 */
package unnamed;

public final class tz0 {
    public int d;
    public int e;
    public int f;
    public int g;
    public int a;
    public xy0 b;
    public boolean c;
    public ll1 h;
    public ll1 i;


    public tz0(int command, final xy0 target) {
        this.a = command;
        this.b = target;
        this.c = false;
        this.i = this.h = ll1.RESUMED;
    }

    // the third argument only selects this constructor
    public tz0(int command, final xy0 target, int flag) {
        this.a = command;
        this.b = target;
        this.c = true;
        this.i = this.h = ll1.RESUMED;
    }

    public tz0() {
    }

}
