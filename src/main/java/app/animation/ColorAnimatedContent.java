/*
 * Builds three keyframe animations from a ShapeTrimPath's start, end and offset values, gives each
 * to the owning layer, and subscribes itself to all three. When any of them reports a change,
 * onValueChanged passes that notification on to every listener registered through addListener, in
 * the order they were added. The shape's hidden flag and type are read once at construction.
 * Getters expose them alongside the three animations.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

public class ColorAnimatedContent implements Content, com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener {

    private final String name;
    private final boolean hidden;
    private final com.airbnb.lottie.model.content.ShapeTrimPath.Type mergeMode;
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation colorAnimation;
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation opacityAnimation;
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation secondaryAnimation;
    /**
     * Raw list, so entries are cast back to AnimationListener when read. Duplicates are not
     * filtered, so a listener added twice is notified twice per change.
     */
    private final List listeners = new ArrayList<>();

    public ColorAnimatedContent(com.airbnb.lottie.model.layer.BaseLayer layer, com.airbnb.lottie.model.content.ShapeTrimPath shape) {
        name = shape.getName();
        hidden = shape.isHidden();
        mergeMode = shape.getType();
        // colorAnimation comes from the shape's start value, opacityAnimation from its end, and
        // secondaryAnimation from its offset.
        colorAnimation = shape.getStart().createAnimation();
        opacityAnimation = shape.getEnd().createAnimation();
        secondaryAnimation = shape.getOffset().createAnimation();

        // Each animation goes to the layer and then gets this object as its update listener, so a
        // change in any of the three reaches onValueChanged.
        layer.addAnimation(colorAnimation);
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(secondaryAnimation);

        colorAnimation.addUpdateListener(this);
        opacityAnimation.addUpdateListener(this);
        secondaryAnimation.addUpdateListener(this);
    }

    /**
     * Ignores both lists; this content keeps no reference to neighbouring contents.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {

    }

    // notifies all listeners that a value changed
    @Override
    public void onValueChanged() {
        // Size is re-read on each pass, so a listener added during dispatch is also notified in
        // the same loop.
        for (int i = 0; i < listeners.size(); i++) {
            ((com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    void addListener(com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getOpacityAnimation() {
        return opacityAnimation;
    }

    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getSecondaryAnimation() {
        return secondaryAnimation;
    }

    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getColorAnimation() {
        return colorAnimation;
    }

    com.airbnb.lottie.model.content.ShapeTrimPath.Type getMergeMode() {
        return mergeMode;
    }

    public boolean isHidden() {
        return hidden;
    }

}
