/*
 * Returns a remembered KeyedHolder for a range and key, reusing one shared instance for the
 * default pair and rebuilding only when an input changes.
 */
package unnamed;

public abstract class ItemKeyHolder {
    public static final KeyedHolder EmptyKey = new KeyedHolder(ItemKeyDefaults.DefaultKey, RememberKeys.DEFAULT);

    public static final KeyedHolder rememberKeyed(ArrangeableRange arrangeableRange, RememberKey rememberKey, Composer composer, int changed) {
        // The default pair reuses the shared holder instead of remembering a new one.
        if (arrangeableRange.equals(ItemKeyDefaults.DefaultKey) && Objects2.equal(rememberKey, RememberKeys.DEFAULT)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup(false);
            return EmptyKey;
        }
        composer.startReplaceableGroup(-1073779616);
        // Each input counts as changed when its bits in changed say so, 4 for the range and 32 for
        // the key, or when the bits leave it open and changedInstance reports a new instance.
        int invalid = ((changed & 0xE ^ 6) > 4 && composer.changedInstance(arrangeableRange) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(rememberKey)) && (changed & 0x30) != 32 ? 0 : 1);
        Object v = composer.rememberedValue();
        if (invalid != 0 || v == ComposerConstants.Empty) {
            v = new KeyedHolder(arrangeableRange, rememberKey);
            composer.updateRememberedValue(v);
        }
        KeyedHolder keyedHolder = (KeyedHolder)v;
        composer.endReplaceableGroup(false);
        return keyedHolder;
    }
}
