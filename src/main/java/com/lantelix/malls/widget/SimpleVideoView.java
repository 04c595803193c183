/*
 * Plays a video in place behind a cover picture. The video and the cover both fill the frame, with
 * the cover on top. setInitPicture loads the cover and setVideoUri only stores the URI. Tapping
 * the cover loads and starts the video and hides the cover, and nothing here shows the cover
 * again.
 */
package com.lantelix.malls.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.lantelix.malls.R;
import com.lantelix.malls.utils.SPUtils;

/**
 * A cover picture over a VideoView; a tap on the cover hides it and plays the video.
 */
public class SimpleVideoView extends FrameLayout {

    private final VideoView videoView;
    private final ImageView coverImg;
    private Uri videoUri;

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImg = new ImageView(context);
        coverImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the video, the cover is drawn over it and takes the taps.
        addView(coverImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                coverImg.setVisibility(GONE);
                // The URI is read at tap time, so setVideoUri may be called at any point before
                // the tap.
                videoView.setVideoURI(videoUri);
                videoView.start();
            }
        });
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }

    /**
     * @param pic the cover's URL, relative to the server or absolute
     */
    public void setInitPicture(String pic) {
        Glide.with(getContext()).load(SPUtils.getTotalUrl(pic)).placeholder(R.drawable.icon_product_null).into(coverImg);
    }
}
