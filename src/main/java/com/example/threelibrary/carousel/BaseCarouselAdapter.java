/*
 * Base RecyclerView ListAdapter for carousel items that inflates every row from layoutId and has a
 * CarouselViewHolder bind each item. The constructor hands ListAdapter the shared static
 * diffCallback, whose two overrides run ItemChecks.check on both items before they answer.
 * onBindViewHolder checks the item the same way before binding it.
 */
package com.example.threelibrary.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import checks.ItemChecks;

import items.CarouselItem;

public class BaseCarouselAdapter extends ListAdapter<CarouselItem, CarouselViewHolder> {
    /**
     * Must be set before the first onCreateViewHolder, because that call inflates whatever this
     * holds.
     */
    protected int layoutId;

    protected BaseCarouselAdapter() {
        // Every instance shares the one static callback, so list diffing is the same for all
        // subclasses.
        super(diffCallback);
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ItemChecks.check(oldItem);
            ItemChecks.check(newItem);
            return isSameItem(null, null);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ItemChecks.check(oldItem);
            ItemChecks.check(newItem);
            return areOldItemsEqual(null, null);
        }

        public boolean areOldItemsEqual(CarouselItem oldItem, CarouselItem newItem) {
            return false;
        }

        public boolean isSameItem(CarouselItem first, CarouselItem second) {
            return first == second;
        }
    };

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent and leaves
        // attaching the row to RecyclerView.
        return new CarouselViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), null);
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        CarouselItem item = getItem(position);
        // The item is checked before the holder binds it.
        ItemChecks.check(item);
        holder.bind(item);
    }
}
