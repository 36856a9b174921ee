/*
 * Shows a list of Chan items in a RecyclerView. Each cell is inflated from custom_grid_layout and
 * shows the item's name, with its image loaded by Glide. The caller passes the list at
 * construction and registers a click listener through setOnRecycleViewItemClickListener. Each tap
 * forwards the tapped view, the whole list and the adapter position to that listener.
 */
package com.talbetec.quranbangla.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talbetec.quranbangla.R;
import com.talbetec.quranbangla.model.Chan;

import java.util.Collections;
import java.util.List;

public class CustomGridAdapter extends RecyclerView.Adapter<CustomGridAdapter.TheViewHolder> {

    LayoutInflater inflater;
    Context context;
    /**
     * The constructor replaces this empty default with the caller's list without copying it, so
     * the caller can refill that list and reuse it.
     */
    List<Chan> listModel= Collections.emptyList();


    OnRecycleViewItemClickListener listener;

    public CustomGridAdapter(Context context, List<Chan>listModel)
    {
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.listModel=listModel;
    }

    @Override
    public TheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= inflater.inflate(R.layout.custom_grid_layout,parent,false);
        return new TheViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TheViewHolder holder, int position) {
        Chan chan=listModel.get(position);
        holder.imgName.setText(chan.getName());
        // Glide shows the placeholder icon until the image arrives, loads a half-size thumbnail
        // first, then cross-fades to the full image.
        Glide.with(context).load(chan.getImage())
                .placeholder(R.drawable.ic_live_tv_black_24dp)
                .crossFade()
                .thumbnail(0.5f)
                .into(holder.img);
    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    class TheViewHolder extends RecyclerView.ViewHolder
    {
        ImageView img;
        TextView imgName;
        LinearLayout gridLayout;

        Typeface font;
        public TheViewHolder(final View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.ivMyGrid);
            imgName=itemView.findViewById(R.id.tvMyGrid);
            gridLayout=itemView.findViewById(R.id.lnGrid);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects the cell's current
                    // binding rather than the position at creation.
                    listener.onRecycleViewItemClick(itemView,listModel,getAdapterPosition());
                }
            });


        }
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener)
    {
        this.listener=onRecycleViewItemClickListener;
    }

    /**
     * LiToFragment implements this and uses the list and position to pick the tapped Chan.
     */
    public  interface OnRecycleViewItemClickListener
    {
        public void onRecycleViewItemClick(View view,List<Chan> listModel, int position);
    }



}
