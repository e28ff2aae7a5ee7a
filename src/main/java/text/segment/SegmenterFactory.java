/*
 * Always builds a TrieSegmenter over the given dictionary.
 */
package text.segment;

import dictionary.TrieDictionary;
import segmentation.Segmenter;

public abstract class SegmenterFactory {

    public static Segmenter create(TrieDictionary trie) {
        return new TrieSegmenter(trie);
    }
}
