/*
 * Supplies the view holders for the indexed country-code list. The library asks for a title holder
 * for each letter group and a content holder for each AreaEntity. This adapter inflates the
 * matching layout once per holder and fills in its text on bind.
 */
package com.brataren.oneapps.ui.auth.area;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brataren.oneapps.R;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Rows of the country-code picker: a letter title per group, then each country's name with its
 * dialling code.
 */
public class ContactAdapter extends IndexableAdapter<AreaEntity> {
    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView, not the inflater, adds the row to
        // the parent.
        return new IndexVH(mInflater.inflate(R.layout.item_contact_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentVH(mInflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AreaEntity entity) {
        // The cast relies on content rows being created by onCreateContentViewHolder above.
        ContentVH vh = (ContentVH) holder;
        vh.tvName.setText(entity.getName());
        vh.tvMobile.setText(entity.getMobile());
    }

    private static class IndexVH extends RecyclerView.ViewHolder {
        TextView tvIndex;

        IndexVH(View itemView) {
            super(itemView);
            // The view is looked up once here, so binding only has to set text.
            tvIndex = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holds the two text views of a country row: the name and a dialling code such as "+60".
     */
    private static class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMobile;

        ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
        }
    }
}
