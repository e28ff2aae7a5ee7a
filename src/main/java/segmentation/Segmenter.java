package segmentation;

import java.util.List;

/**
 * Splits a text into its words and single characters, in text order.
 */
public interface Segmenter {

    List segment(String content);
}
