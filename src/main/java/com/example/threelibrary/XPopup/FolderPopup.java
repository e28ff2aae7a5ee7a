/*
 * Shows a centred popup listing SuperBean items in a single column, where tapping a row flips its
 * checked flag and redraws that row with or without a check mark. setSuperBeanList converts
 * incoming beans through TrStatic and replaces the list, passing it to the adapter once
 * initPopupContent has created one. CommonListener hears each toggle through clickItem and
 * receives the whole list on confirm. title is only read while the content is built, so setTitle
 * must come first. The add button opens AddFolderActivity with the bean's fun value.
 */
package com.example.threelibrary.XPopup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.add.AddFolderActivity;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class FolderPopup extends CenterPopupView  {


    /**
     * bean supplies the create_title text and the fun value for the add button; the add button
     * reads it without a null check.
     */
    public FolderPopup(Context context, SuperBean bean) {
        super(context);
        this.bean = bean;
    }

    WrapRecyclerView recyclerView;
    /**
     * Raw list of SuperBean shared with the adapter; rows read and change their items in place.
     */
    public List beans = new ArrayList();

    private CommonListener commonListener;

    public String title;
    public SuperBean bean;

    @Override
    protected int getImplLayoutId() {
        return R.layout.tags_popup;
    }


    /**
     * Null until initPopupContent runs, which is why setSuperBeanList checks it.
     */
    BaseListAdapter adapter;


    @Override
    protected void initPopupContent() { //初始化view
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in a vertical staggered grid gives a plain single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        TextView titleTV = findViewById(R.id.title);
        // A null or empty title leaves whatever text the layout already has.
        if (StringUtils.isNotEmpty(title)) {
            titleTV.setText(title);
        }
        findViewById(R.id.parent).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                FolderPopup.this.dismiss();
            }
        });
        findViewById(R.id.success).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() is called only when no listener is set. With a listener, confirm just passes
                // the beans to onConfirm.
                if (commonListener != null) {
                    commonListener.onConfirm(beans);
                }else{
                    dismiss();
                }
            }
        });

        // When bean and its title are non-null, the create_title view gets bean's create title.
        if (bean != null && bean.getTitle() != null) ((TextView)findViewById(R.id.create_title)).setText(bean.getCreate_title());

        findViewById(R.id.add_tag).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bean's fun value travels to AddFolderActivity as the "fun" int extra.
                bundle.putInt("fun", bean.getFun());
                intent.putExtras(bundle);
                intent.setClass(getContext(), AddFolderActivity.class);
                getActivity().startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter = new BaseListAdapter<SuperBean>(beans) {


            @Override
            protected int getItemType(SuperBean bean) {
                // Every row uses the same layout.
                return itemLayoutId(bean);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List payloads, SuperBean bean, int position, int layoutId) {
                bindSuperBean(holder, payloads, bean, position, layoutId);
            }

            protected int itemLayoutId(SuperBean bean) {
                return R.layout.adapter_zhihu_comment;
            }

            protected void bindSuperBean(CommonViewHolder holder, List<Object> payloads, final SuperBean bean, final int position, int layoutId) {
                holder.setText2(R.id.name, bean.getName());
                // The avatar starts hidden and is shown by any image source. Sources are applied
                // in the order resource id, cover URL, avatar URL, so when both the cover and
                // avatar URLs are set, the avatar URL is the last image loaded.
                holder.findView(R.id.avatar).setVisibility(View.GONE);
                if (bean.getCoverImgId() != 0) {
                    holder.findView(R.id.avatar).setVisibility(View.VISIBLE);
                    holder.setImageRes(R.id.avatar, bean.getCoverImgId());
                    // A zero color means no tint.
                    if (bean.getCoverImgColor() != 0) {
                        TrStatic.setImageTint(holder.findView(R.id.avatar), bean.getCoverImgColor());
                    }
                }
                if (StringUtils.isNotEmpty(bean.getCoverImg())) {
                    holder.findView(R.id.avatar).setVisibility(View.VISIBLE);
                    TrStatic.loadImage2((ImageView) holder.findView(R.id.avatar), bean.getCoverImg());
                }
                if (StringUtils.isNotEmpty(bean.getAvatar())) {
                    holder.findView(R.id.avatar).setVisibility(View.VISIBLE);
                    TrStatic.loadImage2((ImageView) holder.findView(R.id.avatar), bean.getAvatar());
                }

                // Only a checked value of exactly 1 shows the tinted check mark.
                if (bean.checked == 1) {
                    holder.setImageRes(R.id.avatar_right, com.jgl.baselibrary.R.drawable.mdi_check_bold).setVisibility(View.VISIBLE);
                    holder.setImageRes(R.id.avatar_right, com.jgl.baselibrary.R.drawable.mdi_check_bold);
                    TrStatic.setImageTint(holder.findView(R.id.avatar_right), R.color.main);
                } else {
                    holder.setImageRes(R.id.avatar_right, com.jgl.baselibrary.R.drawable.mdi_check_bold).setVisibility(View.GONE);
                }


                holder.findView(R.id.parent).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at bind time; 1 becomes 0, and any other
                        // value, such as 0 or 2, becomes 1.
                        if (((SuperBean) beans.get(position)).checked == 1) {

                            ((SuperBean) beans.get(position)).setChecked(0);

                        } else {

                            ((SuperBean) beans.get(position)).setChecked(1);

                        }
                        // The listener sees the item after its flag has flipped.
                        if (commonListener != null) {
                            commonListener.clickItem((SuperBean) beans.get(position), position);
                        }
                        // Rebinds the tapped row so its check mark matches the new flag.
                        adapter.replaceItemsAndNotifyAt(beans, position);
                    }
                });
            }
        });
    }


    public String getTitle() {
        return title;
    }

    public void setCommonListener(CommonListener commonListener) {
        this.commonListener = commonListener;
    }


    public interface CommonListener {
        void clickItem(SuperBean bean , int position);
        void onConfirm(List data);
    }

    /**
     * If this runs before initPopupContent, the converted list is picked up when the adapter is
     * built from beans.
     */
    public void setSuperBeanList(List<SuperBean> originListBean) {
        beans = TrStatic.convertSuperBeanList(originListBean);

        if (adapter != null) {
            adapter.replaceItems(beans);
        }


    }

    public void setTitle(String title) {
        this.title = title;
    }
}
