/*
 * Wraps segmentText with the shared edge cases: null yields an empty list, and input that
 * StringUtil.isEmpty accepts comes back as a one-element list.
 */
package text.segment;

import java.util.Collections;
import java.util.List;

import segmentation.Segmenter;
import util.StringUtil;

public abstract class AbstractSegmenter implements Segmenter {

    @Override
    public List segment(String content) {
        if (content == null) {
            return Collections.emptyList();
        }

        if (StringUtil.isEmpty(content)) {
            return Collections.singletonList(content);
        }

        return segmentText(content);
    }

    protected abstract List segmentText(String content);
}
