// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner (obfuscated eh0): a = the pending dead
// key, combined with the next character.
package unnamed;

public final class eh0 {
    public Integer a;
}
