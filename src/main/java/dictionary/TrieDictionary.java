package dictionary;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Dictionary words held as a trie of nested maps: each map is keyed by the next character, and
 * the node of a word's last character holds "ED" mapped to true.
 */
public class TrieDictionary {

    private final Map trieTreeMap = new HashMap();

    public TrieDictionary(Collection<String> words) {
        for (String word : words) {
            if (word == null || word.length() == 0) {
                continue;
            }
            Map node = trieTreeMap;
            for (int i = 0; i < word.length(); i++) {
                Character key = word.charAt(i);
                Map child = (Map) node.get(key);
                if (child == null) {
                    child = new HashMap();
                    node.put(key, child);
                }
                node = child;
            }
            node.put("ED", Boolean.TRUE);
        }
    }

    public Map getTrieTreeMap() {
        return trieTreeMap;
    }
}
