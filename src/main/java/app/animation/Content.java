package app.animation;

import java.util.List;

/**
 * A piece of animated shape content that is told which contents come before and after it.
 */
public interface Content {

    void setContents(List contentsBefore, List contentsAfter);
}
