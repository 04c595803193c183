/*
 * Banner page holder for a picture URL: createView makes a centre-cropped image view, and
 * updateView loads the URL into it with Glide, showing the empty-product icon until the picture
 * arrives.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.lantelix.malls.R;

/**
 * 轮播图: one banner page showing the picture at a URL.
 */
public class NetworkImageHolderView implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Field shared with updateView, which must run after createView.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateView(Context context, int position, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.icon_product_null).into(imageView);
    }
}
