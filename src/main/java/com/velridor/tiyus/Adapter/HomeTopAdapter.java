/*
 * Shows a list of string maps as grid items, each with the map's "name" as text and its "imgs"
 * value loaded into the logo by Glide. setDatas swaps in the whole list and redraws every item. A
 * tap on an item is passed to the listener given at construction, with the item's current adapter
 * position.
 */
package com.velridor.tiyus.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velridor.tiyus.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The competitions grid: each item shows a map's "name" and loads its "imgs" logo. */
public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * Starts empty so that getItemCount returns 0 and nothing is bound before setDatas is called.
     */
    private List<HashMap<String, String>> datas = new ArrayList<>();

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public HomeTopAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up on the next bind.
     */
    public void setDatas(List<HashMap<String, String>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_top, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position).get("name"));
        Glide.with(context).load(datas.get(position).get("imgs")).into(holder.iv_logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time instead of reusing the bound position, so items
                // that have moved since binding report where they are now; RecyclerView gives -1
                // (NO_POSITION) while the item is being removed.
                listener.onClick(holder.getAdapterPosition(), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
