// Stand-in for Compose's outlined composite-key-hash step as AssistantScreen names it (setKeyHash).
package unnamed;

public abstract class KeyHashUpdater extends KeyHashHelper {
}
