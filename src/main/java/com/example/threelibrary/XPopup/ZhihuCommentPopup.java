/*
 * Builds a centered popup on the custom_bottom_popup layout that lists SuperBean rows, each
 * showing a name and an optional image. initPopupContent reads the list, title, title color and
 * listener once, when it builds the header and the adapter. They therefore have to be set before
 * the popup content is initialized. A tap looks the bean up by its position in superBeanList and
 * hands it to the listener.
 */
package com.example.threelibrary.XPopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import ka.h_2;

/**
 * Centered list popup of SuperBean rows. Tapping a row passes that bean and its position to the
 * listener, then calls dismiss().
 */
public class ZhihuCommentPopup extends CenterPopupView {
	public ZhihuCommentPopup(@NonNull Context context) {
		super(context);
	}
	/**
	 * Raw list shared by two readers: the adapter, which receives it in initPopupContent, and the
	 * click handler, which indexes it by adapter position. Replace it only before the content is
	 * initialized, so that both read the same list.
	 */
	public List superBeanList = new ArrayList();//需要展示的列表数据
	public interface ItemClickListener {
		void clickItem(SuperBean superBean, int position);
	}
	
	public void setCommonListener(ItemClickListener commonListener) {
		this.commonListener = commonListener;
	}
	
	private ItemClickListener commonListener;
	
	public void setSuperBeanList(List<SuperBean> superBeanList) {
		this.superBeanList = superBeanList;
	}
	
	
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public int getTitleColor() {
		return titleColor;
	}
	
	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}
	
	public String title;
	
	public int titleColor;
	VerticalRecyclerView recyclerView ;
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		recyclerView = findViewById(R.id.recyclerView);
		TextView ttView = findViewById(R.id.title);
		// An empty title keeps the text already in the layout.
		if (StringUtils.isNotEmpty(title)) {
			ttView.setText(title);
		}
		// Zero means keep the layout's own text color, so a color whose int value is exactly 0
		// (fully transparent) cannot be applied.
		if (titleColor != 0) {
			ttView.setTextColor(titleColor);
		}
		MultiItemTypeAdapter itemsAdaptersw = new EasyAdapter<SuperBean>(superBeanList, R.layout.adapter_zhihu_comment) {
			
			@Override
			protected void bind(ViewHolder viewHolder, SuperBean item, int position) {
				viewHolder.setText( R.id.name,item.getName());
				// Rows are recycled, so the image view is hidden first and shown again only when
				// the bean has a resource id, a cover URL or an avatar URL. The three sources are
				// applied in that order into the same view. For a bean with both coverImgId and
				// avatar set, the resource is set first and then the avatar URL is loaded over it.
				viewHolder.getView(R.id.avatar).setVisibility(View.GONE);
				if (item.getCoverImgId() != 0) {
					viewHolder.getView(R.id.avatar).setVisibility(View.VISIBLE);
					viewHolder.setImageResource( R.id.avatar,item.getCoverImgId());
				}
				if (StringUtils.isNotEmpty(item.getCoverImg())) {
					viewHolder.getView(R.id.avatar).setVisibility(View.VISIBLE);
					TrStatic.loadImage2((ImageView) viewHolder.getView(R.id.avatar), item.getCoverImg());
				}
				if (StringUtils.isNotEmpty(item.getAvatar())) {
					viewHolder.getView(R.id.avatar).setVisibility(View.VISIBLE);
					TrStatic.loadImage2((ImageView) viewHolder.getView(R.id.avatar), item.getAvatar());
				}
			}
		};
		itemsAdaptersw.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
				// A listener must be set through setCommonListener before any row is tapped,
				// because it is called here without a check.
				commonListener
						.clickItem((SuperBean) superBeanList.get(position), position);
				dismiss();
			}
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
				// Returning false leaves long presses unconsumed.
				return false;
			}
		});
		recyclerView.setAdapter(itemsAdaptersw);
	}
	@Override
	protected int getMaxHeight() {
		// Caps the popup height at 85% of h_2.o(context). For a value of 2000 the cap is (int)
		// 1700.0 = 1700.
		return (int) (h_2.o(getContext()) * .85f);
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.custom_bottom_popup;
	}
}
