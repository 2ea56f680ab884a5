/**
 * Stand-in for me.yokeyword.indexablerv.IndexableHeaderAdapter (indexablerecyclerview, not served
 * here): a fixed group of rows an IndexableLayout shows, under its own title, before the letters.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    private final String indexTitle;
    private final List<T> datas;

    /**
     * index is the mark a side index bar would show; this stand-in has no index bar.
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * A row of this group was tapped.
     */
    void onItemClick(View v, int originalPosition, int currentPosition, T entity) {
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getDatas() {
        return datas;
    }
}
