/*
 * RecyclerView adapter for a list of drawable resource ids. Each cell is an ImageView created in
 * code, and binding only sets the id at that position, so cells appear in list order.
 */
package com.ixlefen.xihdjp.crazyemoji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlefen.xihdjp.crazyemoji.ad.util.Tool;

import java.util.List;

/**
 * Shows each drawable of the list in a cell of the filter grid.
 */
public class BianmeiAdapter extends RecyclerView.Adapter<BianmeiAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Integer> mList;

    public BianmeiAdapter(Context context, List<Integer> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // MATCH_PARENT fills the cell's width. The height is 100 dp converted by Tool.dip2px, for
        // example 300 px at density 3.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tool.dip2px(mContext, 100)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
