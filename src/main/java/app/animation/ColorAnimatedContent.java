package app.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the color, opacity and secondary animations of one shape and forwards their change
 * notifications to its own listeners.
 */
public class ColorAnimatedContent implements Content, l1.a_2.b_2 {

    private final String name;
    private final boolean hidden;
    private final p1.s_2.a_2 mergeMode;
    private final l1.a_2 colorAnimation;
    private final l1.a_2 opacityAnimation;
    private final l1.a_2 secondaryAnimation;
    private final List listeners = new ArrayList<>();

    public ColorAnimatedContent(q1.b_2 layer, p1.s_2 shape) {
        name = shape.c();
        hidden = shape.g();
        mergeMode = shape.f();
        colorAnimation = shape.e().a();
        opacityAnimation = shape.b().a();
        secondaryAnimation = shape.d().a();

        // Each animation is registered with the layer and listened to here, so a change in any of
        // the three reaches a().
        layer.i(colorAnimation);
        layer.i(opacityAnimation);
        layer.i(secondaryAnimation);

        colorAnimation.a(this);
        opacityAnimation.a(this);
        secondaryAnimation.a(this);
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {

    }

    // notifies all listeners that a value changed
    @Override
    public void a() {
        // Listeners are notified in the order they were added; one added twice is notified twice.
        for (int i = 0; i < listeners.size(); i++) {
            ((l1.a_2.b_2) listeners.get(i)).a();
        }
    }

    void addListener(l1.a_2.b_2 listener) {
        listeners.add(listener);
    }

    public l1.a_2 getOpacityAnimation() {
        return opacityAnimation;
    }

    public l1.a_2 getSecondaryAnimation() {
        return secondaryAnimation;
    }

    public l1.a_2 getColorAnimation() {
        return colorAnimation;
    }

    p1.s_2.a_2 getMergeMode() {
        return mergeMode;
    }

    public boolean isHidden() {
        return hidden;
    }

}
