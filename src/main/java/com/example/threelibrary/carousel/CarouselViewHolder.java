package com.example.threelibrary.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import items.CarouselItem;

/**
 * Row holder of the carousel adapters: the row view, clicks handed to an optional listener, and
 * the item bound last.
 */
public class CarouselViewHolder extends RecyclerView.ViewHolder {
    private CarouselItem item;

    public CarouselViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        itemView.setOnClickListener(clickListener);
    }

    /** Remembers the item shown in this row (null clears it). */
    public void bind(CarouselItem item) {
        this.item = item;
    }
}
