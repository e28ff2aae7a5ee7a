/*
 * A SquareFragment subclass that reads the reviewed value from the application-wide config held by
 * BaseApplication.instance when the list is reported ready.
 */
package com.alribex.mamaguangchangwu;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.circle.SquareFragment;

import java.util.ArrayList;
import java.util.List;

public class MySquareFragment extends SquareFragment { List list = new ArrayList<>(); @Override public void onListReady() { int reviewed = BaseApplication.instance.appConfig.reviewed; }

}
