/*
 * Shows a bottom popup of actions for one photo: download, delete, collect and uncollect. Which
 * entries appear depends on the Photo's flags, and they are laid out four to a row. A tap is
 * dispatched by the entry's title, and the popup then closes. Delete and uncollect also notify the
 * PhotoActionListener set through setCommonListener, so it must be set before the popup is shown
 * with those entries.
 */
package com.example.threelibrary.photo.addPhoto;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.R;
import com.example.threelibrary.model.CollectBean;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PhotoFunPopup extends BottomPopupView {

    public Photo photo;
	public Context popupContext;
	WrapRecyclerView recyclerView;
	private ArrayList demoTexts;
	private app.recycler.BaseListAdapter adapter;
	/**
	 * Position of the photo in the caller's list, passed back to the listener on delete.
	 */
	public int photoPosition;
	//初始化数据
	List menuItems = new ArrayList();
	private PhotoFunPopup.PhotoActionListener listener;
	public PhotoFunPopup(Context context, Photo p, int position){
		super(context);
		popupContext = context;
		photo = p;
		this.photoPosition = position;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_photo_fun;
	}

	@Override
	protected void initPopupContent() {
		super.initPopupContent();

		demoTexts = new ArrayList<>();
		for (int i = 0; i < 15; i++) {
			demoTexts.add("这是一个自定义Bottom类型的弹窗！你可以在里面添加任何滚动的View，我已经智能处理好嵌套滚动，你只需编写UI和逻辑即可！");
		}
		// Entries are added in a fixed order, download, delete, collect and uncollect, and each is
		// included only when its flag allows it.
		if(!photo.isDisableDown()) {
			RemenBean remenBean = new RemenBean();
			remenBean.setId(R.drawable.ic_down);
			remenBean.setTitle("下载");
			menuItems.add(remenBean);
		}
		if(photo.isCanDel()) {
			RemenBean remenBean = new RemenBean();
			remenBean.setId(R.drawable.ic_del);
			remenBean.setTitle("删除");
			menuItems.add(remenBean);
		}
		if(photo.isCanCollect()) {
			RemenBean remenBean = new RemenBean();
			remenBean.setId(R.drawable.ic_collect);
			remenBean.setTitle("收藏");
			menuItems.add(remenBean);
		}
		if(photo.isCanUnCollect()){
			RemenBean remenBean = new RemenBean();
			remenBean.setId(R.drawable.ic_uncollect);
			remenBean.setTitle("取消收藏");
			menuItems.add(remenBean);
		}


		recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Four columns, so up to four entries fit on one row.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
		adapter = new app.recycler.BaseListAdapter(menuItems){
			@Override
			protected int getItemType(Object data) {
				return layoutIdFor((RemenBean) data);
			}

			@Override
			protected void onBindItem(app.recycler.CommonViewHolder holder, List payloads, Object item, int position, int viewType) {
				bindRemenItem(holder,payloads, (RemenBean) item,position,viewType);
			}

			protected int layoutIdFor(RemenBean item) {
				return R.layout.item_share;
			}

			/**
			 * 数据结点
			 * @param holder
			 * @param item
			 * @param position
			 * @param type
			 */
			protected void bindRemenItem(app.recycler.CommonViewHolder holder, List payloads, RemenBean item, int position, int type) {
				holder.setText2(R.id.remen_title,item.getTitle());
				ImageView remenImg = (ImageView)holder.findView(R.id.remen_img);
				remenImg.setImageResource(item.id);
				holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clicks are matched on the same title strings that were set when the menu
						// was built.
						if(item.getTitle()=="下载"){
							downloadImage(photo.getImgUrl());
							PhotoFunPopup.this.dismiss();
						}
						if(item.getTitle()=="删除"){
							deletePhoto(PhotoFunPopup.this,photo);
							PhotoFunPopup.this.dismiss();
							// Runs right after the delete request, so the listener hears of the
							// change even before any deletion result.
							getListener(PhotoFunPopup.this).onDataChanged();
						}

						if(item.getTitle()=="收藏"){
							collectPhoto(PhotoFunPopup.this,photo);
							PhotoFunPopup.this.dismiss();
						}
						if(item.getTitle()=="取消收藏"){
							uncollectPhoto(PhotoFunPopup.this,photo);
							PhotoFunPopup.this.dismiss();
							getListener(PhotoFunPopup.this).onDataChanged();
						}

					}
				});
			}
		};
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Static helpers that take the popup explicitly, so the anonymous adapter can reach its
	 * private members.
	 */
	static PhotoActionListener getListener(PhotoFunPopup thisView) {
    	return thisView.listener;
	}

	 static void collectPhoto(PhotoFunPopup thisView, Photo photo) {
		thisView.addCollect(photo);
	}

	static void deletePhoto(PhotoFunPopup thisView, Photo photo) {
		thisView.removePhoto(photo);
	}
    static void uncollectPhoto(PhotoFunPopup thisView,Photo photo){
		thisView.removeCollect(photo);
	}

	private void addCollect(Photo photo) {

		//整理成收藏对象
		CollectBean collectBean = new CollectBean();
		// Collect type 26 and status 1 are sent for adding; removeCollect sends status 2 for the
		// same photo id.
		collectBean.setCollectType(26);
		collectBean.setCollectId(photo.getmId());
		collectBean.setParentMId(photo.getmId());
		collectBean.setCoverImg(photo.getImgUrl());
		collectBean.setSummary(photo.getSummary());
		collectBean.setStatus(1);
		collectBean.setDetailType("1");
		collectBean.setTitle(photo.getSummary());
		collectBean.setToastMsg("收藏成功");
		TrStatic.collectItem(collectBean);

	}

    private void removePhoto(Photo photo) {

		// Passes the popup's own photo field and stored position, not the argument, to the
		// listener's delPhoto.
		listener.delPhoto(this.photo,photoPosition);
		dismiss();

    }


	private void removeCollect(Photo photo) {
		//整理成收藏对象
		CollectBean collectBean = new CollectBean();
		collectBean.setCollectId(photo.getmId());
		collectBean.setParentMId(photo.getmId());
		collectBean.setStatus(2);
		collectBean.setToastMsg("取消收藏成功");
		// Event 10023 carrying the photo is posted before the uncollect request is made.
		TrStatic.postEvent(10023,photo);
		TrStatic.collectItem(collectBean);

	}
	@Override
	protected int getMaxHeight() {
		// Caps the height at 90% of the value returned by ka.h_2.o, e.g. 2000 gives 1800.
		return (int) (ka.h_2.o(getContext()) * 0.9f);
	}

	@Override
	protected void onShow() {
		super.onShow();
		Log.e("tag", "知乎评论 onShow");
	}

	@Override
	protected void onDismiss() {
		Log.e("tag", "知乎评论 onDismiss");
	}

	protected void downloadImage(final String imageUrl){
		// The download starts only when the permission result code is 1; any other code shows a
		// toast instead.
		TrStatic.requestStoragePermission("下载照片需要打开存储权限", new TrStatic.OnCommonListener() {
			@Override
			public void callback(CommonResult2 res) {
				if(res.getCode() == 1){
					ka.i_2.S(getContext(), new ka.e_2(), imageUrl, new ka.i_2.b_2() {
						@Override
						public void a(Object data) {
							String imagePath = data.toString();
							// The cached list of downloaded paths is replaced by a new list when
							// it is null or empty, then the new path is appended and the list is
							// written back.
							List<String> localImgs = TrStatic.getCachedList("mydonwImgList",String.class);
							if(localImgs==null||localImgs.size()==0){
								localImgs = new ArrayList<String>();
							}
							localImgs.add(imagePath);
							TrStatic.putJsonCache("mydonwImgList",localImgs);
							com.orhanobut.logger.Logger.d("相册内容长度为"+TrStatic.getCachedList("mydonwImgList",String.class).size());
						}
					});
				}else{
					Toast.makeText(getContext(),"没有保存权限，保存功能无法使用！",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	/**
	 * Must be called before a delete or uncollect entry is tapped, since those paths call the
	 * listener directly.
	 */
	public void setCommonListener(PhotoFunPopup.PhotoActionListener listener) {
		this.listener = listener;
	}

	public interface PhotoActionListener {

		void onDataChanged();

        void delPhoto(Photo photo, int position);
    }
}
