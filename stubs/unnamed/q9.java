// Stand-in for compose's legacy platform text-input service adapter under its obfuscated name (a = the
// text-input modifier node it serves, or null).
package unnamed;

public class q9 {
    public vk1 a;
}
