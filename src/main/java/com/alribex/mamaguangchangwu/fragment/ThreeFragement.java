/*
 * Fragment that shows one image in a zoomable PhotoView, taken from an ImgBean passed in its
 * arguments under the key "imgBean". onCreateView inflates and sets up the view only on its first
 * call, so the image loads once per fragment instance. Tapping the image shows two toasts with the
 * photo info and the view's horizontal scale. The handler counts messages whose what is 1, and
 * paused, active, position and visible are only initialized here.
 */
package com.alribex.mamaguangchangwu.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ImgBean;
import com.example.threelibrary.util.TrStatic;

import toast.ToastUtil;

public class ThreeFragement extends Fragment {

    PhotoView photoView;
    boolean paused=false;
    int messageCount=1;
    boolean  active=true;
    public int position=1;
    public boolean visible=true;

    private View rootView;
    private Handler handler ;

    public void initHandler(){
        // Built with no Looper argument, so the Handler binds to the calling thread's looper;
        // since onCreateView calls this, that is the main thread.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==1){
                    messageCount++;
                }
            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment must be created with arguments holding a Serializable ImgBean; this is read
        // on every call, but only the first call uses it.
        ImgBean imgBean = (ImgBean)getArguments().getSerializable("imgBean");

        // The view is created once and reused; on reuse it is detached from its old parent
        if(rootView==null){
            rootView = inflater.inflate(R.layout.fragment_big_img,container,false);
            initHandler();
            photoView = rootView.findViewById(R.id.img);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.enable();
            TrStatic.loadImage2(photoView,imgBean.imgUrl);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show("图片宽度" + photoView.getInfo());
                    ToastUtil.show("图片宽度1" + photoView.getScaleX());
                }
            });

        }else {
            // A view that is still attached to its previous container would throw when added
            // again, so it is removed first.
            ViewGroup parent  = (ViewGroup)rootView.getParent();
            if(parent!=null){
                parent.removeView(rootView);
            }
        }
        return rootView;
    }
}
