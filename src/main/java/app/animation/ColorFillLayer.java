/*
 * Extends BaseLayer for a fill. The constructor passes parts of the fill model up to the
 * superclass, keeps its own colour animation, and hands that animation to the layer's i method.
 * addValueCallback sends two property keys either to that animation or to a colour-filter
 * animation that can be replaced. drawLayer applies both to the inherited paint and then lets the
 * superclass draw.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class ColorFillLayer extends BaseLayer {
    private final q1.b_2 layer;
    private final String name;
    private final boolean hidden;

    private final l1.a_2 colorAnimation;
    /**
     * Null until a non-null callback arrives for property K; each later call for that key replaces
     * or clears it.
     */
    private l1.a_2 colorFilterAnimation;

    public ColorFillLayer(com.airbnb.lottie.n_2 Drawable, q1.b_2 layer,
                          p1.r_2 fill) {
        super(Drawable, layer, fill.b().b(), fill.e().b(), fill.g(),
                fill.i(), fill.j(), fill.f(), fill.d());
        this.layer = layer;
        name = fill.h();
        hidden = fill.k();

        colorAnimation = fill.c().a();
        colorAnimation.a(this);
        layer.i(this.colorAnimation);
    }

    @Override
    public void addValueCallback(Object property, v1.c_2 callback) {
        super.addValueCallback(property, callback);
        if (property == i1.t_2.b) {
            colorAnimation.n(callback);
        } else if (property == i1.t_2.K) {
            // Any earlier filter animation is passed to layer.G before it is replaced or cleared.
            if (colorFilterAnimation != null) {
                layer.G(colorFilterAnimation);
            }

            // A null callback leaves no filter animation. A non-null one is wrapped in a new
            // l1.q_2 and wired up the same way as the colour animation.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new l1.q_2(callback);
                colorFilterAnimation.a(this);
                layer.i(colorFilterAnimation);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden fills return before touching the paint and skip the superclass drawing as well.
        if (hidden) {
            return;
        }
        paint.setColor(((l1.b_2) colorAnimation).p());

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.h());
        }
        super.drawLayer(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
