/*
 * Splits text into runs of Chinese characters and runs of everything else. Chinese runs go to the
 * subclass's segmentChunk, while other runs are cut into word pieces and single separator
 * characters. Only one of the two buffers is non-empty at a time, so flushing on each switch keeps
 * the pieces in input order.
 */
package text.segment;

import java.util.List;

import collection.Lists;
import symbols.SymbolUtil;
import util.CharUtil;

public abstract class ChunkSegmenter extends AbstractSegmenter {

    private void flushCjk(StringBuilder buffer, List result) {
        if (buffer.length() <= 0) {
            return;
        }
        result.addAll(segmentChunk(buffer.toString()));
        buffer.setLength(0);
    }

    /**
     * A one-character run is kept whole even if it is a separator; longer runs split, so "ab,c"
     * gives "ab", ",", "c" when the comma is neither a word char nor a word symbol.
     */
    private void flushWord(StringBuilder buffer, List result) {
        int length = buffer.length();
        if (length <= 0) {
            return;
        }

        if (1 == length) {
            result.add(buffer.toString());
        } else {
            StringBuilder plain = new StringBuilder();
            for (int i = 0; i < buffer.length(); i++) {
                char character = buffer.charAt(i);
                if (CharUtil.isWordChar(character)
                        || SymbolUtil.isWordSymbol(character)) {
                    plain.append(character);
                } else {
                    if (plain.length() > 0) {
                        result.add(plain.toString());
                        plain.setLength(0);
                    }
                    result.add(String.valueOf(character));
                }
            }

            if (plain.length() > 0) {
                result.add(plain.toString());
                plain.setLength(0);
            }
        }
        buffer.setLength(0);
    }

    @Override
    protected List segmentText(String content) {
        List result = Lists.newList();
        StringBuilder chunk = new StringBuilder();
        StringBuilder word = new StringBuilder();

        for (char character : content.toCharArray()) {
            if (CharUtil.isChinese(character)) {
                chunk.append(character);
                flushWord(word, result);
            } else {
                word.append(character);
                flushCjk(chunk, result);
            }
        }

        // Flushes whichever run is still open at the end of input.
        flushCjk(chunk, result);
        flushWord(word, result);
        return result;
    }

    protected abstract List segmentChunk(String content);
}
