/*
 * Turns a list of drawable resource ids into grid cells: the count is the list size, the item id
 * is the position, and each cell is an ImageView set to that entry's drawable.
 */
package com.cyrovan.mosaicphotoeffects.TextStickerData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Fills the sticker grid. List order is grid order, so cell n shows the drawable at entry n.
 */
public class Mosaic_StickerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> stickerList;

    public Mosaic_StickerAdapter(Context context, ArrayList<Integer> stickerList) {
        this.context = context;
        this.stickerList = stickerList;
    }

    @Override
    public int getCount() {
        return stickerList.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused rather than rebuilt; the cast relies on the grid passing back
        // only cells this adapter made, all of them ImageViews.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setImageResource(stickerList.get(position));
        return imageView;
    }
}
