package app.recycler;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 支持多类型视图和数据变化监听的基础列表适配器
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter implements ListAdapter {
    // 存储适配器数据的列表
    private final List items;

    // 默认布局ID
    private final int defaultLayoutId;

    // 动画相关状态
    private int lastAnimatedPosition = -1;
    private boolean animationEnabled = true;

    // 事件监听器
    private ItemActionListener itemListener = null;

    // 数据观察者管理
    private final android.database.DataSetObservable dataSetObservable = new android.database.DataSetObservable();

    /**
     * 构造函数
     *
     * @param items     初始数据集合
     */
    public BaseListAdapter(Collection items) {
        // 禁用项目稳定ID优化
        setHasStableIds(false);
        // 初始化数据集合（使用ArrayList确保支持修改操作）
        if (items != null) {
            // Copying into an ArrayList lets clear and addAll work even when the caller passes an
            // unmodifiable collection, and later edits never reach the caller's collection. A null
            // argument starts with an empty list.
            this.items = new ArrayList<>(items);
        } else {
            this.items = new ArrayList<>();
        }
        // This id is inflated only when getItemType returns 0. Any other view type is used
        // directly as a layout resource id.
        this.defaultLayoutId = 1;
    }

    /**
     * 替换所有数据
     * @param rhs 新数据集合
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter replaceItems(Collection rhs) {
        // A null collection leaves the current items, the notifications and the animation state
        // untouched.
        if (rhs == null) {
            TrStatic.showToastMessage("list 报空 212812");
            return this;
        }
        this.items.clear();
        this.items.addAll(rhs);
        // Every full data change must fire both notifications. notifyDataSetChanged refreshes
        // RecyclerView hosts, and notifyDataChanged refreshes ListView-style DataSetObservers.
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        // Resetting to -1 lets every position fade in again from 0 after the data is replaced.
        this.lastAnimatedPosition = -1;
        return this;
    }

    /**
     * 添加数据
     * @param rhs 要添加的数据集合
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter addItems(Collection rhs) {
        // Appended items keep the current animation mark, so only positions beyond it fade in. A
        // null collection makes addAll throw NullPointerException.
        this.items.addAll(rhs);
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        return this;
    }

    /**
     * 条件性替换数据（仅当两个集合不相同时）
     * @param lhs 新数据
     * @param rhs 用于比较的数据
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter replaceItemsIfChanged(Collection lhs, Collection rhs) {
        // Only lhs becomes the new data, and rhs is used only for the comparison. When jsonEquals
        // reports a match, nothing is cleared or notified.
        if (TrStatic.jsonEquals(lhs, rhs)) {
            return this;
        }
        this.items.clear();
        this.items.addAll(lhs);
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        this.lastAnimatedPosition = -1;
        return this;
    }

    /**
     * 替换数据并通知特定位置更新
     * @param item 新数据
     * @param position 更新位置
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter replaceItemsAndNotifyAt(Collection item, int position) {
        int oldSize = this.items.size();
        this.items.clear();
        this.items.addAll(item);
        // Only the RecyclerView item at position is notified here, unless the count changed, which
        // refreshes all rows. Registered DataSetObservers get no change event.
        if (this.items.size() == oldSize) {
            this.notifyItemChanged(position);
        } else {
            this.notifyDataSetChanged();
        }
        this.lastAnimatedPosition = -1;
        return this;
    }

    /**
     * 通知已注册的数据观察者数据已变化
     */
    public void notifyDataChanged() {
        this.dataSetObservable.notifyChanged();
    }

    /** A tap on an item view that binds no click of its own goes to the item listener. */
    private final AdapterView.OnItemClickListener itemClick = (parent, view, position, id) -> notifyItemAction(position, 0);

    /**
     * 设置项目事件监听器
     * @param itemListener 事件监听器实例
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    /**
     * 注册数据变化观察者
     * @param observer 数据变化观察者
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        this.dataSetObservable.registerObserver(observer);
    }

    /**
     * 取消注册数据变化观察者
     * @param observer 数据变化观察者
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.dataSetObservable.unregisterObserver(observer);
    }

    /**
     * 获取项目总数
     * @return 数据集合大小
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * 根据位置获取数据项
     * @param position 项目位置
     * @return 对应位置的数据对象
     */
    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * 获取项目ID（默认使用位置作为ID）
     * @param position 项目位置
     * @return 项目ID
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions and stable ids are off, so an item's id changes whenever items before
        // it are added or removed.
        return position;
    }

    /**
     * 获取所有项目是否启用
     * @return true 表示所有项目均可用
     */
    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * 判断特定位置的项目是否启用
     * @param position 项目位置
     * @return true 表示当前项目可用
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * 判断适配器是否为空
     * @return 是否没有数据项
     */
    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * 获取视图类型数量（默认支持1种类型）
     * @return 视图类型数量
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * 创建ViewHolder
     * @param parent 父视图容器
     * @param viewType 视图类型
     * @return 创建的ViewHolder实例
     */
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemType must return 0 or a valid layout resource id, because the view type is passed
        // straight to inflate.
        if (viewType == 0) {
            return new CommonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(this.defaultLayoutId, parent, false), itemClick);
        }
        return new CommonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false), itemClick);
    }

    /**
     * 获取项目视图（兼容ListView风格的实现）
     * @param position 项目位置
     * @param convertView 可复用的视图
     * @param parent 父视图容器
     * @return 绑定数据的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder;
        // A reused convertView must have been created by this method, since its tag must hold
        // a CommonViewHolder. The ListView recycles rows of every layout together, so one made
        // for another layout is not reused.
        if (convertView != null && ((CommonViewHolder) convertView.getTag()).getItemViewType() == getItemViewType(position)) {
            holder = (CommonViewHolder)convertView.getTag();
        } else {
            holder = (CommonViewHolder) createViewHolder(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        }
        bindItem(holder, position);
        // Only the ListView path animates here. RecyclerView items animate from
        // onViewAttachedToWindow instead.
        animateItem(holder, position);
        return convertView;
    }

    /**
     * 获取项目视图类型（通过子类方法实现）
     * @param position 项目位置
     * @return 对应的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        return getItemType((T) items.get(position));
    }

    /**
     * 绑定数据到ViewHolder
     * @param holder 视图持有者
     * @param position 数据位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CommonViewHolder)holder, position);
    }

    /**
     * 获取项目总数（RecyclerView支持）
     * @return 数据集合大小
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * 绑定数据项到ViewHolder
     * @param holder 视图持有者
     * @param position 数据位置
     */
    public void bindItem(CommonViewHolder holder, int position) {
        // A position at or past the end binds a null item instead of throwing. A negative position
        // still throws from get.
        onBindItem(holder, this.items, position < this.items.size()
                        ? (T) this.items.get(position) : null, position, position);
    }

    /**
     * 根据位置绑定数据（带额外索引）
     * @param holder 视图持有者
     * @param position 数据位置
     * @param index 额外传给子类的位置参数
     */
    public void bindItemAt(CommonViewHolder holder, int position, int index) {
        onBindItem(holder, this.items, position < this.items.size()
                        ? (T) this.items.get(position) : null, position, index);
    }

    /**
     * 通知项目操作
     * @param position 项目位置
     * @param action 操作类型ID
     */
    public void notifyItemAction(int position, int action) {
        // An out-of-range position reaches the listener with a null item.
        dispatchItemAction(position < this.items.size()
                        ? this.items.get(position) : null, position, action);
    }

    /**
     * 分发项目事件
     * @param item 相关数据对象
     * @param position 数据位置
     * @param action 操作类型ID
     */
    public void dispatchItemAction(Object item, int position, int action) {
        if (this.itemListener != null) {
            this.itemListener.onItemAction(item, position, action);
        }
    }

    /**
     * 动画处理（仅对位置大于上次动画位置的项目执行）
     * @param holder 视图持有者
     * @param position 数据位置
     */
    private void animateItem(CommonViewHolder holder, int position) {
        if (!this.animationEnabled) {
            return;
        }
        // Each position fades in only once until the mark is reset. After 0 to 4 have animated,
        // scrolling back to 2 shows no fade.
        if (this.lastAnimatedPosition < position) {
            holder.itemView.setAlpha(0.0f);
            holder.itemView.animate().alpha(1.0f).start();
            this.lastAnimatedPosition = position;
        }
    }

    /**
     * 视图附加到窗口时触发动画
     * @param holder 视图持有者
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        animateOnAttach((CommonViewHolder)holder);
    }

    /**
     * 附加时的动画处理
     * @param holder 视图持有者
     */
    public void animateOnAttach(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A holder with no layout position (-1) never passes the check in animateItem.
        animateItem(holder, holder.getLayoutPosition());
    }

    /**
     * 启用/禁用动画效果
     * @param enabled 是否启用动画
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }

    /**
     * 刷新适配器数据
     * @return 适配器实例（支持链式调用）
     */
    public BaseListAdapter refresh() {
        this.notifyDataSetChanged();
        this.notifyDataChanged();
        return this;
    }

    // 抽象方法定义

    /**
     * 根据数据获取视图类型
     * @param item 数据对象
     * @return 视图类型ID
     */
    protected abstract int getItemType(T item);

    /**
     * 数据绑定回调（实际数据绑定逻辑由子类实现）
     * @param holder 视图持有者
     * @param allItems 完整数据集合
     * @param currentItem 当前数据项
     * @param position 数据位置
     * @param listIndex 额外位置参数（bindItem 中与 position 相同）
     */
    protected abstract void onBindItem(CommonViewHolder holder, List allItems,
                                       T currentItem, int position, int listIndex);
}
