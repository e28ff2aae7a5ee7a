/*
 * Segments a Chinese run by forward maximum matching against the nested-map trie. At each position
 * the longest dictionary word starting there is taken, and an unmatched character is kept on its
 * own.
 */
package text.segment;

import java.util.List;
import java.util.Map;

import collection.Lists;
import dictionary.TrieDictionary;
import util.ObjectUtil;

public class TrieSegmenter extends ChunkSegmenter {

    private final TrieDictionary trie;

    public TrieSegmenter(TrieDictionary trie) {
        this.trie = trie;
    }

    /**
     * The char is boxed to Character, so trie map keys must be Character.
     */
    private Map getChild(Map treeMap, String content, int index) {
        return (Map) treeMap.get(content.charAt(index));
    }

    /**
     * Walks down while children exist and remembers the last depth whose node carries ED true;
     * with "中国" a word and "中国人" only a prefix, "中国人" returns 2.
     */
    private int matchLongest(String content, int start) {
        Map treeMap = trie.getTrieTreeMap();
        int length = 0;
        int longest = 0;

        for (int i = start; i < content.length(); i++) {
            treeMap = getChild(treeMap, content, i);
            if (!ObjectUtil.isNotNull(treeMap)) {
                break;
            }

            length++;
            if (isWordEnd(treeMap)) {
                longest = length;
            }
        }
        return longest;
    }

    private static boolean isWordEnd(Map treeMap) {
        if (ObjectUtil.isNull(treeMap)) {
            return false;
        }
        Object marker = treeMap.get("ED");
        if (ObjectUtil.isNull(marker)) {
            return false;
        }
        return (Boolean) marker;
    }

    @Override
    protected List segmentChunk(String content) {
        List result = Lists.newList();

        int cursor = 0;
        while (cursor < content.length()) {
            int length = matchLongest(content, cursor);
            if (length > 0) {
                result.add(content.substring(cursor, cursor + length));
                // Minus one because cursor++ below always advances, so a match of length 3 moves
                // the cursor by exactly 3.
                cursor += length - 1;
            } else {
                result.add(String.valueOf(content.charAt(cursor)));
            }
            cursor++;
        }
        return result;
    }
}
