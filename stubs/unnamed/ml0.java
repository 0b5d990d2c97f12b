// Stand-in for the scope object ActionNodeElement and its node oj3 hold (compared by identity).
package unnamed;

public class ml0 {
}
