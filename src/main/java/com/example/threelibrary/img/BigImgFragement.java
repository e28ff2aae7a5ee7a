/*
 * Displays one image full-size in a zoomable PhotoView. onCreateView reads an ImgBean from the
 * arguments, inflates the layout and loads the bean's imgUrl with Glide. Later calls return the
 * cached root view, detached from its old parent, so the image is not loaded again.
 */
package com.example.threelibrary.img;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ImgBean;

import toast.ToastUtil;

public class BigImgFragement extends Fragment {


    private View rootView;
    boolean isLoaded = false;
    int loadCount = 1;
    private Handler handler;
    boolean isAnimated = true;
    public int pageIndex=1;
    public  boolean isEnabled=true;
    LinearLayout topMenu;
    PhotoView photoView;
    /**
     * Creates the handler that raises loadCount for each message whose what is 1; it runs only on
     * the first view creation.
     */
    public void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    loadCount++;

                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before the reuse check, so the arguments must hold an ImgBean under "imgBean"
        // on every call, even when the cached view is returned.
        ImgBean imgBean = (ImgBean) getArguments().getSerializable("imgBean");
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_big_img, container, false);
        } else {
            // 复用已创建的视图，先从旧的父布局中移除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        // Reached only on first inflation, so the handler, the image load and the click listener
        // are set up once per fragment instance.
        initHandler();
        photoView = rootView.findViewById(R.id.img);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.enable();

        Glide.with(getContext()).load(imgBean.imgUrl).into(photoView);
        topMenu = rootView.findViewById(R.id.top_menu);


        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap shows two toasts: PhotoView's info object and the view's horizontal scale
                // factor.
                ToastUtil.show("图片宽度" + photoView.getInfo());
                ToastUtil.show("图片宽度1" + photoView.getScaleX());

            }
        });


        return rootView;
    }
}
