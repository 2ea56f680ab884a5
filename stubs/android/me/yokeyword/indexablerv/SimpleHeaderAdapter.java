/**
 * Stand-in for me.yokeyword.indexablerv.SimpleHeaderAdapter (indexablerecyclerview, not served
 * here): a header group whose rows look and click like the given IndexableAdapter's item rows.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private final IndexableAdapter<T> adapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return adapter.onCreateContentViewHolder(parent);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        adapter.onBindContentViewHolder(holder, entity);
    }

    @Override
    void onItemClick(View v, int originalPosition, int currentPosition, T entity) {
        IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
        if (listener != null) {
            listener.onItemClick(v, originalPosition, currentPosition, entity);
        }
    }
}
