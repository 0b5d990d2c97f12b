/*
 * Node of a codepoint trie, with children kept in a SparseArray, that stores an EmojiGlyph on the
 * node where the glyph's codepoint sequence ends.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {

    public EmojiGlyph value;

    public final SparseArray children;

    public TrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(EmojiGlyph source, int start, int end) {
        SparseArray sparseArray = this.children;
        int key = source.codepointAt(start);
        TrieNode trieNode = (TrieNode) sparseArray.get(key);
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(source.codepointAt(start), trieNode);
        }
        // Nodes are created for indices start through end inclusive. With start 0 and end 2, the
        // glyph is stored three levels below the caller, on the child for the codepoint at index
        // 2.
        if (end <= start) {
            trieNode.value = source;
        } else {
            trieNode.insert(source, start + 1, end);
        }
    }
}
