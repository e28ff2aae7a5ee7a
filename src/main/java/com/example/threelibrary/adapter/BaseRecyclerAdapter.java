/*
 * Adapts one list of items to both RecyclerView and ListView, so a subclass only supplies
 * resolveViewType and bindData. Items live in a private ArrayList that the RecyclerView callbacks
 * and the ListAdapter methods (getCount, getItem, getView) all read. getView reuses
 * onCreateViewHolder and onBindViewHolder, keeping the holder in the view's tag. refresh,
 * replaceItems, appendItems and replaceItemsIfChanged notify both RecyclerView and the
 * DataSetObservable used by ListView. A row fades in the first time a position higher than any
 * shown so far is displayed, tracked by lastAnimatedPosition.
 */
package com.example.threelibrary.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import listener.ItemEventListener;

/**
 * ListView + RecyclerView 通用基函数
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> implements ListAdapter {
    /**
     * Highest position already faded in. It starts at -1 so position 0 animates first, and the
     * replace methods reset it so new content animates from the top again.
     */
    private int lastAnimatedPosition = -1;
    private boolean animationEnabled = true;
    private ItemEventListener itemListener = null;//单条数据监听

    private final List items;
    /**
     * Holds the observers a ListView registers through the ListAdapter methods. RecyclerView
     * observers are kept separately, so changes must notify both.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    private final int layoutResId;

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * The collection is copied into a new ArrayList, so later changes to the caller's collection
     * are not seen here; null yields an empty list.
     */
    public BaseRecyclerAdapter(Collection collection) {
        super();
        setHasStableIds(false);//不需要 默认就是false
        if(collection != null){
            items = new ArrayList(collection);
        }else {
            items = new ArrayList();
        }
        layoutResId = 1;
    }

    protected abstract int resolveViewType(T item);
    protected abstract void bindData(SmartViewHolder holder, List items, T item, int position, int type);

    public void notifyDataChanged() {
        dataSetObservable.notifyChanged();
    }

    /**
     * For a position past the end, the position itself, not a view type, goes in as the type
     * argument.
     */
    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position){
        // The row's view type is passed as the type argument. A position past the end binds a null
        // item instead of throwing.
        bindData(holder, items, (position < items.size()) ? (T) items.get(position) : null, position,
                (position < items.size()) ? getItemViewType(position) : position);
    }

    /**
     * Works like onBindViewHolder, but the caller chooses the type; a position past the end still
     * binds a null item.
     */
    public void bindHolder(SmartViewHolder holder, int position, int type){
        bindData(holder, items, (position < items.size()) ? (T) items.get(position) : null, position, type);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        dataSetObservable.registerObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        dataSetObservable.unregisterObserver(dataSetObserver);
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, matching setHasStableIds(false), so an id does not follow its
        // item when the list changes.
        return i;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // An index outside the list throws from items.get.
        return resolveViewType((T) items.get(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // On the ListView path, a recycled convertView carries its holder in the tag set below, so
        // only a new view goes through onCreateViewHolder.
        SmartViewHolder holder;
        if(view != null){
            holder = (SmartViewHolder) view.getTag();
        }else {
            holder = onCreateViewHolder(viewGroup, getItemViewType(i));
            view = holder.itemView;
            view.setTag(holder);
        }
        onBindViewHolder(holder, i);
        animateItemEntrance(holder, i);
        return view;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        // Type 0 inflates layoutResId; any other type is inflated directly as a layout resource,
        // so a subclass's view types double as layout ids.
        if(i == 0){
            return new SmartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false), null);
        }else {
            return new SmartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false), null);
        }
    }

    /**
     * A position past the end dispatches a null object.
     */
    public void dispatchItemAt(int position, int type) {
        dispatchItem((position < items.size()) ? items.get(position) : null, position, type);
    }

    @Override
    public boolean isEmpty() {
        return this.getCount() == 0;
    }

    /**
     * Nothing happens until setItemListener has supplied a listener.
     */
    public void dispatchItem(Object object, int position, int type) {
        if(itemListener != null){
            itemListener.onItemEvent(object, position, type);
        }
    }

    @Override
    public void onViewAttachedToWindow(SmartViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        animateItemEntrance(holder, holder.getLayoutPosition());
    }

    /**
     * Example: after rows 0 to 5 have faded in, scrolling back to row 3 leaves it opaque because 5
     * is not below 3; only row 6 onward animates.
     */
    private void animateItemEntrance(SmartViewHolder holder, int position) {
        if (animationEnabled && lastAnimatedPosition < position) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).start();
            lastAnimatedPosition = position;
        }
    }

    /**
     * Redraws without touching the items or the animation counter.
     */
    public BaseRecyclerAdapter refresh() {
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        return this;
    }

    public BaseRecyclerAdapter replaceItems(Collection collection) {
        if(collection == null){
            TrStatic.logDebug("list 报空 212812");
            return this;
        }
        this.items.clear();
        this.items.addAll(collection);
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        lastAnimatedPosition = -1;
        return this;
    }

    /**
     * The animation counter is kept, so only appended rows beyond the last animated position fade
     * in. Null is not checked here, and ArrayList.addAll throws NullPointerException on it.
     */
    public BaseRecyclerAdapter appendItems(Collection collection) {
        this.items.addAll(collection);
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        return this;
    }

    /**
     * Nothing happens when TrStatic.jsonEquals reports the two collections equal; otherwise the
     * list becomes the contents of collection1.
     */
    public BaseRecyclerAdapter replaceItemsIfChanged(Collection collection1, Collection collection2) {
        if (TrStatic.jsonEquals(collection1, collection2)) {
            return this;
        }
        this.items.clear();
        this.items.addAll(collection1);
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        lastAnimatedPosition = -1;
        return this;
    }

    /**
     * The whole list is replaced, but only the row whose index equals type is notified, and
     * ListView observers are not told.
     */
    public BaseRecyclerAdapter updateItemsAt(Collection collection, int type) {
        this.items.clear();
        this.items.addAll(collection);
        this.notifyItemChanged(type);
        lastAnimatedPosition = -1;
        return this;
    }

    public BaseRecyclerAdapter setItemListener(ItemEventListener listener) {
        this.itemListener = listener;
        return this;
    }

    public BaseRecyclerAdapter setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }


}
