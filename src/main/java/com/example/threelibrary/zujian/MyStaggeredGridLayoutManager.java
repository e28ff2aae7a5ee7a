package com.example.threelibrary.zujian;

public class MyStaggeredGridLayoutManager extends androidx.recyclerview.widget.StaggeredGridLayoutManager {
    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
