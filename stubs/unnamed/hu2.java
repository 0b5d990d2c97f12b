// Stand-in for androidx.compose.runtime.SlotWriter under its obfuscated name: t = currentGroup;
// m(group, block) = forAllData (block gets each data slot's index and value). Groups hold their data slots.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public class hu2 {
    public int t;
    public final List<List<Object>> groupData = new ArrayList<>();

    public void m(int group, Function2 block) {
        if (group < 0 || group >= groupData.size()) {
            return;
        }
        List<Object> slots = groupData.get(group);
        for (int i = 0; i < slots.size(); i++) {
            block.invoke(i, slots.get(i));
        }
    }
}
