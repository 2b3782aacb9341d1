/*
 * Shows one image full screen on a dark background and closes when a ZoomBus event is posted on
 * the default EventBus. The image URL comes from the intent extra "companyIcon" and Glide loads
 * it. The activity registers with EventBus in onCreate and unregisters in onDestroy, so it listens
 * for its whole lifetime.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.event.ZoomBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureShowActivity extends Activity{
    private static final String TAG = "PictureShowActivity";
    ImageView imageView;
    String imgUrl;
    RelativeLayout ret_father;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_picture);
        // Paired with unregister in onDestroy, so any ZoomBus post made while this screen exists
        // reaches it.
        EventBus.getDefault().register(this);
        imageView = (ImageView) findViewById(R.id.imageurl);
        ret_father = (RelativeLayout) findViewById(R.id.ret_father);
        ret_father.setBackgroundColor(getResources().getColor(R.color.color_black_dark));
        imgUrl = getIntent().getStringExtra("companyIcon");
        Log.i(TAG,"data="+imgUrl);
        // fitCenter scales the image to fit inside the view, keeping its aspect ratio.
        Glide.with(PictureShowActivity.this).load(imgUrl).fitCenter().into(imageView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the main thread, so finish runs on the UI thread whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ZoomBus bus){
        Log.d("zoomBus",""+bus);
        finish();
    }
}
