/*
 * Lays out up to three MaterialButtons from the triple_material_button layout and controls which
 * ones show and how the center one is shaped. The three-argument constructor builds four shape
 * models from a 16dp radius. It then inflates the layout and keeps references to the three
 * buttons. setButtonType later picks visibilities and a center shape from those models. The
 * getters and setters expose the same fields, so replacing a model or a button changes what later
 * calls act on.
 */
package com.example.threelibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.threelibrary.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class TripleMaterialButton extends ConstraintLayout {
    public static final Companion Companion = new Companion();
    private ShapeAppearanceModel leftRoundedModel;
    private ShapeAppearanceModel rightRoundedModel;
    private ShapeAppearanceModel cornerModel;
    private ShapeAppearanceModel squareModel;
    private MaterialButton leftButton;
    private MaterialButton centerButton;
    private MaterialButton rightButton;

    public TripleMaterialButton(Context context) {
        this(context, null, 0);
    }

    public TripleMaterialButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Holds no members. Its private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public final MaterialButton getCenterButton() {
        return this.centerButton;
    }

    public final ShapeAppearanceModel getCornerModel() {
        return this.cornerModel;
    }

    public final MaterialButton getLeftButton() {
        return this.leftButton;
    }

    public final ShapeAppearanceModel getLeftRoundedModel() {
        return this.leftRoundedModel;
    }

    public final MaterialButton getRightButton() {
        return this.rightButton;
    }

    public final ShapeAppearanceModel getRightRoundedModel() {
        return this.rightRoundedModel;
    }

    public final ShapeAppearanceModel getSquareModel() {
        return this.squareModel;
    }

    /**
     * The center button is first reset to the all-rounded cornerModel, then each type picks
     * visibilities: 0 shows center only, 1 left and center, 2 center and right, 3 all three. For
     * type 2 the center gets leftRoundedModel, so its left corners are rounded and its right
     * corners square, ending against the right button. Any other value leaves visibilities as they
     * were and keeps the center fully rounded. The left and right buttons' shapes are never
     * changed here.
     */
    public final void setButtonType(int i) {
        this.centerButton.setShapeAppearanceModel(this.cornerModel);
        if (i == 0) {
            this.leftButton.setVisibility(View.GONE);
            this.centerButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.GONE);
        }

        if (i == 1) {
            this.leftButton.setVisibility(View.VISIBLE);
            this.centerButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.GONE);
        }

        if (i == 2) {
            this.leftButton.setVisibility(View.GONE);
            this.centerButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.VISIBLE);
            this.centerButton.setShapeAppearanceModel(this.leftRoundedModel);
        }

        if (i == 3) {
            this.leftButton.setVisibility(View.VISIBLE);
            this.centerButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the field changes. The inflated button stays in the layout, and later calls such as
     * setButtonType and the click-listener setters act on the new object instead.
     */
    public final void setCenterButton(MaterialButton materialButton) {
        this.centerButton = materialButton;
    }

    public final void setCornerModel(ShapeAppearanceModel model) {
        this.cornerModel = model;
    }

    public final void setLeftButton(MaterialButton materialButton) {
        this.leftButton = materialButton;
    }

    public final void setLeftRoundedModel(ShapeAppearanceModel model) {
        this.leftRoundedModel = model;
    }

    /**
     * The listener goes to whatever button the field holds at call time. The field is filled
     * during construction, so it is set by the time any caller can reach this.
     */
    public final void setOnCenterButtonClickListener(OnClickListener listener) {
        this.centerButton.setOnClickListener(listener);
    }

    public final void setOnLeftButtonClickListener(OnClickListener listener) {
        this.leftButton.setOnClickListener(listener);
    }

    public final void setOnRightButtonClickListener(OnClickListener listener) {
        this.rightButton.setOnClickListener(listener);
    }

    public final void setRightButton(MaterialButton materialButton) {
        this.rightButton = materialButton;
    }

    public final void setRightRoundedModel(ShapeAppearanceModel model) {
        this.rightRoundedModel = model;
    }

    public final void setSquareModel(ShapeAppearanceModel model) {
        this.squareModel = model;
    }

    public TripleMaterialButton(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp and multiplied by screen density to get pixels. For example, with
        // density 2.0 the 16dp radius becomes 32px. The first argument, 0, selects the rounded
        // corner family.
        final ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();

        final float roundedCorner = 16;
        ShapeAppearanceModel leftModel = builder.setTopLeftCorner(0, roundedCorner * this.getResources().getDisplayMetrics().density)
                .setBottomLeftCorner(0, roundedCorner * this.getResources().getDisplayMetrics().density)
                .setTopRightCorner(0, 0.0F).setBottomRightCorner(0, 0.0F).build();

        // leftRoundedModel has rounded left corners and square right corners.
        this.leftRoundedModel = leftModel;
        final ShapeAppearanceModel.Builder builder2 = new ShapeAppearanceModel.Builder();

        final float noCorner = 0;
        // This is the mirror of the left model: square left corners, since 0dp is 0px at any
        // density, and rounded 16dp right corners.
        ShapeAppearanceModel rightModel = builder2.setTopLeftCorner(0, noCorner * this.getResources().getDisplayMetrics().density)
                .setBottomLeftCorner(0, noCorner * this.getResources().getDisplayMetrics().density)
                .setTopRightCorner(0, roundedCorner * this.getResources().getDisplayMetrics().density)
                .setBottomRightCorner(0, roundedCorner * this.getResources().getDisplayMetrics().density).build();

        this.rightRoundedModel = rightModel;
        // cornerModel rounds all four corners. squareModel, built next, rounds none.
        ShapeAppearanceModel allRoundedModel = (new ShapeAppearanceModel.Builder()).setAllCorners(0, roundedCorner * this.getResources().getDisplayMetrics().density).build();

        this.cornerModel = allRoundedModel;
        ShapeAppearanceModel allSquareModel = (new ShapeAppearanceModel.Builder()).setAllCorners(0, noCorner * this.getResources().getDisplayMetrics().density).build();

        this.squareModel = allSquareModel;
        // The layout is inflated and attached only after all models are built. The casts below
        // expect leftButton, centerButton and rightButton to be MaterialButtons, or construction
        // throws ClassCastException. No button type is applied here, so the first visibilities
        // come from the layout.
        LayoutInflater.from(context).inflate(R.layout.triple_material_button, this, true);
        View view = this.findViewById(R.id.leftButton);
        this.leftButton = (MaterialButton) view;
        view = this.findViewById(R.id.centerButton);
        this.centerButton = (MaterialButton) view;
        view = this.findViewById(R.id.rightButton);
        this.rightButton = (MaterialButton) view;
    }

}
